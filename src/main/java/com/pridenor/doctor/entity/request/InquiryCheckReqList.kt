/*
 * Serializable request item with an operation id, a type and a nullable result string.
 */
package com.pridenor.doctor.entity.request

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class InquiryCheckReqList(
    var operateId: Int,
    var result: String? = "",
    var type: Int,
)

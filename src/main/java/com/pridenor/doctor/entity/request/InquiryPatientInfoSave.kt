/*
 * Serializable save request; both ints default to -1 and the nullable examId defaults to empty.
 */
package com.pridenor.doctor.entity.request

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class InquiryPatientInfoSave(
    var patientId: Int = -1,
    var examId: String? = "",
    var isExam: Int = -1,
)

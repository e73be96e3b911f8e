package com.callatra.http;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IApiTest {

    /** Parsing a path gives the endpoint that holds it and leaves the endpoint it was asked on as it was. */
    @Test
    public void parsingAPathFindsItsEndpointAndChangesNone() {
        assertEquals(IApi.API.CIRCLE_MY_SCHOOL, IApi.API.CIRCLE_UP_COMMENT.parseFrom("/bbs/school"));
        assertEquals("/bbs/up_comment", IApi.API.CIRCLE_UP_COMMENT.toString());
    }
}

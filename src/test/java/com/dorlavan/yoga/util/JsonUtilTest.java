/*
 * Pins JsonUtil's server-envelope parsing, field lookup and bean-to-JSON output, plus one
 * EnumUtil.WEEK lookup, by asserting the exact string or null that each static call returns.
 */
package com.dorlavan.yoga.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The envelope rules that screens rely on when the server refuses a request. */
@RunWith(RobolectricTestRunner.class)
public class JsonUtilTest {

    @Test
    public void statusMessageOnlyForFailingCodes() {
        // Code 0 returns the msg text, while code 1 and unparseable text both return an empty
        // string, not null.
        assertEquals("密码错误", JsonUtil.parserStatusOrInfo("{\"code\":0,\"msg\":\"密码错误\"}"));
        assertEquals("", JsonUtil.parserStatusOrInfo("{\"code\":1,\"msg\":\"ok\"}"));
        assertEquals("", JsonUtil.parserStatusOrInfo("not json"));
    }

    @Test
    public void fieldValueOfMissingAndEmptyJson() {
        // A number comes back as its text and a missing key as an empty string, but empty input
        // gives null.
        assertEquals("7", JsonUtil.getFieldValue("{\"id\":7}", "id"));
        assertEquals("", JsonUtil.getFieldValue("{\"id\":7}", "name"));
        assertNull(JsonUtil.getFieldValue("", "id"));
    }

    @Test
    public void beanBecomesItsJson() {
        com.dorlavan.yoga.bean.ResultBean2 bean = new com.dorlavan.yoga.bean.ResultBean2();
        bean.setCode("1");
        bean.setMsg("ok");
        // The expected JSON fixes the key order as code then msg, and code stays quoted because it
        // was set as a string.
        assertEquals("{\"code\":\"1\",\"msg\":\"ok\"}", JsonUtil.parseBeanToJson(bean));
    }

    @Test
    public void weekNamesMapToTheirNumbers() {
        assertEquals("7", EnumUtil.WEEK.getStatus("星期日"));
        assertNull(EnumUtil.WEEK.getStatus("周日"));
    }
}

/*
 * Pins the DbField flags: works is both comment and banner, imgTxt only comment, stc_img only
 * banner, and home neither. getCnts must return the three count fields in a fixed order.
 */
package com.jz.jar.media.enums;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class DbFieldTest {

    @Test
    void rules() {
        assertTrue(DbField.works.isComment() && DbField.works.isBanner());
        assertTrue(DbField.imgTxt.isComment() && !DbField.imgTxt.isBanner());
        assertTrue(DbField.stc_img.isBanner() && !DbField.stc_img.isComment());
        assertFalse(DbField.home.isComment() || DbField.home.isBanner());
        assertEquals(List.of("noticeCnt", "followWorksCnt", "sysNotifyCnt"),
                Arrays.stream(DbField.getCnts()).map(DbField::getFieldName).toList());
    }
}

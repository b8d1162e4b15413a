/*
 * Lists the brands that queries filter on, each with a display name read through getChineseName.
 */
package com.jz.jar.media.enums;

public enum BrandEnum {
    playabc("PlayABC总部"),
    tomato("蕃茄田艺术总部"),
    guanmei("观美总部"),
    touchbox("小创客总部");

    private String chineseName;

    private BrandEnum(String chineseName) {
        this.chineseName = chineseName;
    }

    public String getChineseName() {
        return chineseName;
    }
}

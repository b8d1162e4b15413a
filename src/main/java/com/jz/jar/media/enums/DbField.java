/*
 * Enumerates codes stored in and matched against database columns, groups some of them into
 * comment and banner kinds, and tags three counter kinds with a field name.
 */
package com.jz.jar.media.enums;

import com.google.common.collect.Lists;

import java.util.List;

public enum DbField {
    special("任务-专项练习", null),
    everday("任务-每日任务", null),
    wait("专辑-待上线", null),
    online("专辑-上线", null),
    offline("专辑-下线", null),
    delete("专辑-删除", null),
    all("系统通知-所有用户", null),
    notice("C端消息更新-未读消息数量", "noticeCnt"),
    newWorks("C端消息更新-关注的人最新作品数量", "followWorksCnt"),
    sysNotify("C端消息更新-未读系统消息数量", "sysNotifyCnt"),
    video("消息/评论-视频", null),
    works("消息/评论-作品", null),
    url("消息/banner-链接地址", null),
    playlist_video("banner-视频专辑", null),
    playlist_imgTxt("banner-图文专辑", null),
    theme("banner-专题", null),
    imgTxt("评论-图文", null),
    stc_img("banner-静态图片", null),
    home("banner展示页面-首页", null),
    wk_recomm("banner展示页面-作品推荐", null);

    private String fieldName;

    /**
     * These lists back isComment and isBanner, and works appears in both, so works.isComment() and
     * works.isBanner() are both true.
     */
    private static final List<DbField> comments = Lists.newArrayList(video, works, imgTxt);
    private static final List<DbField> banners = Lists.newArrayList(playlist_video, playlist_imgTxt, theme, url, works, stc_img);

    private DbField(String remarks, String fieldName) {
        this.fieldName = fieldName;
    }

    /**
     * Null for every constant except notice, newWorks and sysNotify.
     */
    public String getFieldName() {
        return fieldName;
    }

    /**
     * Builds a new array on each call, so a caller changing it does not affect other callers.
     */
    public static DbField[] getCnts() {
        return new DbField[]{notice, newWorks, sysNotify};
    }

    public boolean isComment() {
        return comments.contains(this);
    }

    public boolean isBanner() {
        return banners.contains(this);
    }
}

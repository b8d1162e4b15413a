/*
 * Integration tests that run the media services against the database configured by MediaExample.
 * The schema is loaded from media.sql once, and all four tables are emptied before any test runs;
 * each test then inserts its own rows and checks filtering and ordering. All tests share one
 * static context and connection, and no table is cleared between tests.
 */
package com.jz.jar.media;

import static com.jz.jar.media.enums.BrandEnum.*;
import static com.jz.jooq.media.Tables.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.jz.jar.media.enums.BrandEnum;
import com.jz.jar.media.enums.DbField;
import com.jz.jar.media.service.MediaBannerService;
import com.jz.jar.media.service.UserNoticeService;
import com.jz.jar.media.service.WorksThemeRecommService;
import com.jz.jooq.media.tables.records.UserNoticeRecord;

import java.util.List;

import org.jooq.DSLContext;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class MediaServicesTest {

    static AnnotationConfigApplicationContext ctx = new AnnotationConfigApplicationContext(MediaExample.class);
    static DSLContext db = ctx.getBean(DSLContext.class);

    @BeforeAll
    static void loadSchema() throws Exception {
        // Parses the whole SQL script with jOOQ's parser and runs its statements as one batch.
        db.parser().parse(new String(MediaServicesTest.class.getResourceAsStream("/media.sql").readAllBytes())).executeBatch();
        // Truncation removes rows left from earlier runs, so counts and orders depend only on what
        // the tests insert.
        db.batch(db.truncate(MEDIA_BANNER), db.truncate(WORKS_THEME), db.truncate(WORKS_THEME_RECOMM), db.truncate(USER_NOTICE)).execute();
    }

    @Test
    void onlineBannersOfBrandAndPageBySeq() {
        var mb = MEDIA_BANNER;
        // Only A and B match brand playabc, page home and status 1; each other row differs in
        // exactly one of these and must be left out.
        db.insertInto(mb, mb.BRAND, mb.SHOW_PAGE, mb.TYPE, mb.SOURCE, mb.PIC, mb.RATIO, mb.TITLE, mb.DESC, mb.SEQ, mb.STATUS)
                .values("playabc", "home", "url", "s", "p", 2.5, "A", "d", 2, 1)
                .values("playabc", "home", "url", "", "", 1.0, "B", "", 1, 1)
                .values("tomato", "home", "url", "", "", 1.0, "brand", "", 0, 1)
                .values("playabc", "wk_recomm", "url", "", "", 1.0, "page", "", 0, 1)
                .values("playabc", "home", "url", "", "", 1.0, "offline", "", 0, 0)
                .execute();

        var banners = ctx.getBean(MediaBannerService.class).findOnlineBanners(playabc, DbField.home);

        // B comes first because its seq 1 is lower than A's seq 2.
        assertEquals(List.of("B", "A"), banners.stream().map(b -> b.getTitle()).toList());
        var a = banners.get(1);
        // Checks that each mapped column of A comes back unchanged, including the 2.5 ratio.
        assertEquals(List.of("url", "s", "p", 2.5, "d", 2), List.of(a.getType(), a.getSource(), a.getPic(), a.getRatio(), a.getDesc(), a.getSeq()));
    }

    @Test
    void onlineRecommsOfOnlineThemesById() {
        // Theme 1 is online and theme 2 is offline.
        db.insertInto(WORKS_THEME, WORKS_THEME.ID, WORKS_THEME.STATUS).values(1, 1).values(2, 0).execute();
        var tr = WORKS_THEME_RECOMM;
        db.insertInto(tr, tr.ID, tr.NAME, tr.PIC, tr.THEME_ID, tr.CONF, tr.STATUS)
                .values(3, "B", "", 1, "", 1)
                .values(1, "A", "p", 1, "c", 1)
                .values(2, "theme offline", "", 2, "", 1)
                .values(4, "offline", "", 1, "", 0)
                .execute();

        var recomms = ctx.getBean(WorksThemeRecommService.class).findOnlineThemeRecommon();

        // A (id 1) comes before B (id 3) by id; id 2 is dropped because its theme is offline, and
        // id 4 because its own status is 0.
        assertEquals(List.of("A", "B"), recomms.stream().map(r -> r.getName()).toList());
        var a = recomms.get(0);
        assertEquals(List.of("p", 1, "c"), List.of(a.getPic(), a.getThemeId(), a.getConf()));
    }

    @Test
    void noticesCountedAndPagedNewestFirst() {
        var service = ctx.getBean(UserNoticeService.class);
        // The inserts are not in time order, so the page assertions show that results are sorted
        // by create time.
        service.addUserNotice(notice(tomato, "u1", 100), notice(tomato, "u1", 300), notice(tomato, "u1", 200),
                notice(tomato, "u2", 400), notice(playabc, "u1", 500));

        assertEquals(3, service.countNotices(tomato, "u1"));
        // Only the notice at 300 is newer than 200; the one at 200 is not counted.
        assertEquals(1, service.countUnreadNotices(tomato, "u1", 200));
        assertEquals(List.of(300L, 200L), service.findNotices(tomato, "u1", 0, 2).stream().map(n -> n.getCreateTime()).toList());
        // Offset 2 skips the notices at 300 and 200, which leaves only 100.
        assertEquals(List.of(100L), service.findNotices(tomato, "u1", 2, 2).stream().map(n -> n.getCreateTime()).toList());
        // guanmei has no rows, so the count is zero and the page is an empty list.
        assertEquals(0, service.countNotices(guanmei, "u1"));
        assertEquals(List.of(), service.findNotices(guanmei, "u1", 0, 2));
    }

    /**
     * Builds a record with a null id and fixed type, target and text, so only brand, uid and time
     * vary.
     */
    private static UserNoticeRecord notice(BrandEnum brand, String uid, long createTime) {
        return new UserNoticeRecord(null, brand.name(), uid, "works", "9", "hi", createTime);
    }
}

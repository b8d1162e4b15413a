/*
 * Runnable demo that starts a Spring context scanning com.jz.jar.media, supplies the DSLContext
 * bean the repositories need, and prints banner, theme recommendation and notice results. The
 * arguments are brand, a DbField page name and uid, in that order.
 */
package com.jz.jar.media;

import com.jz.jar.media.enums.BrandEnum;
import com.jz.jar.media.enums.DbField;
import com.jz.jar.media.service.MediaBannerService;
import com.jz.jar.media.service.UserNoticeService;
import com.jz.jar.media.service.WorksThemeRecommService;
import com.jz.jooq.media.tables.records.UserNoticeRecord;

import org.jooq.DSLContext;
import org.jooq.impl.DSL;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

// 调用方示例, 参数: brand page uid
@Configuration
@ComponentScan("com.jz.jar.media")
public class MediaExample {

    @Bean
    public DSLContext mediaCtx() {
        // The JDBC URL comes from the media.url system property and falls back to a local MariaDB
        // test database.
        return DSL.using(System.getProperty("media.url", "jdbc:mariadb://localhost:3306/test?user=root"));
    }

    public static void main(String[] args) {
        var brand = BrandEnum.valueOf(args[0]);
        var uid = args[2];
        // Try-with-resources closes the context after the results are printed.
        try (var ctx = new AnnotationConfigApplicationContext(MediaExample.class)) {
            System.out.println(ctx.getBean(MediaBannerService.class).findOnlineBanners(brand, DbField.valueOf(args[1])));
            System.out.println(ctx.getBean(WorksThemeRecommService.class).findOnlineThemeRecommon());
            var notices = ctx.getBean(UserNoticeService.class);
            long now = System.currentTimeMillis();
            notices.addUserNotice(new UserNoticeRecord(null, brand.name(), uid, "works", "1", "hello", now));
            System.out.println(notices.countNotices(brand, uid));
            // Passing now - 1 makes the notice just stored at time now count as unread.
            System.out.println(notices.countUnreadNotices(brand, uid, now - 1));
            System.out.println(notices.findNotices(brand, uid, 0, 10));
        }
    }
}

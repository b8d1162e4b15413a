/*
 * Reads the online banners for one brand and one display page from the banner table, ordered by
 * sequence.
 */
package com.jz.jar.media.repository;

import com.jz.jar.media.enums.AuditStatus;
import com.jz.jar.media.enums.BrandEnum;
import com.jz.jar.media.enums.DbField;
import com.jz.jooq.media.Tables;
import com.jz.jooq.media.tables.MediaBanner;

import java.util.List;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

@Lazy
@Repository
public class MediaBannerRepository extends MediaBaseRepository {

    private static final MediaBanner MB = Tables.MEDIA_BANNER;

    public List<com.jz.jooq.media.tables.pojos.MediaBanner> findOnlineBanners(BrandEnum brand, DbField bpg) {
        // Only seven columns are selected, so other pojo fields keep their defaults. Brand and
        // page match on the enum name(), so stored values must equal constant names such as home.
        // A null brand or bpg throws before the query runs.
        return mediaCtx.select(MB.TYPE, MB.SOURCE, MB.PIC, MB.RATIO, MB.TITLE, MB.DESC, MB.SEQ)
                .from(MB)
                .where(MB.BRAND.eq(brand.name())
                        .and(MB.STATUS.eq(AuditStatus.online.getCode()))
                        .and(MB.SHOW_PAGE.eq(bpg.name()))
                )
                .orderBy(MB.SEQ.asc())
                .fetchInto(com.jz.jooq.media.tables.pojos.MediaBanner.class);
    }

}

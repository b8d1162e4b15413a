/*
 * Fetches theme recommendations where both the recommendation and its joined theme are online, in
 * ascending id order.
 */
package com.jz.jar.media.repository;

import com.jz.jar.media.enums.AuditStatus;
import com.jz.jooq.media.Tables;
import com.jz.jooq.media.tables.WorksTheme;
import com.jz.jooq.media.tables.WorksThemeRecomm;

import java.util.List;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

@Lazy
@Repository
public class WorksThemeRecommRepository extends MediaBaseRepository {
    private static final WorksThemeRecomm TR = Tables.WORKS_THEME_RECOMM;
    private static final WorksTheme WT = Tables.WORKS_THEME;

    public List<com.jz.jooq.media.tables.pojos.WorksThemeRecomm> findOnlineThemeRecommon() {
        // The inner join drops recommendations whose theme id has no matching theme row. Only
        // name, pic, theme id and conf are filled in the returned pojos.
        return mediaCtx.select(TR.NAME, TR.PIC, TR.THEME_ID, TR.CONF)
                .from(TR.join(WT).on(TR.THEME_ID.eq(WT.ID)))
                .where(TR.STATUS.eq(AuditStatus.online.getCode()).and(WT.STATUS.eq(AuditStatus.online.getCode())))
                .orderBy(TR.ID.asc())
                .fetchInto(com.jz.jooq.media.tables.pojos.WorksThemeRecomm.class);
    }

}

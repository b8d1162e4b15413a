/*
 * Reads and writes user notices through the inherited mediaCtx, and every query filters on both
 * the brand's enum name and uid. The two counts cover either all notices or only newer ones, and
 * the page query returns notices newest first.
 */
package com.jz.jar.media.repository;

import com.jz.jar.media.enums.BrandEnum;
import com.jz.jooq.media.Tables;
import com.jz.jooq.media.tables.UserNotice;
import com.jz.jooq.media.tables.records.UserNoticeRecord;

import java.util.List;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

@Lazy
@Repository
public class UserNoticeRepository extends MediaBaseRepository {

    private static final UserNotice UN = Tables.USER_NOTICE;

    /**
     * Sends all given records to the database as one jOOQ batch insert.
     */
    public void addUserNotice(UserNoticeRecord... records) {
        mediaCtx.batchInsert(records).execute();
    }

    public int countNotices(BrandEnum brand, String uid) {
        return mediaCtx.fetchCount(UN, UN.BRAND.eq(brand.name()).and(UN.UID.eq(uid)));
    }

    /**
     * Unread means created strictly after lastTs: with lastTs 200, a notice at 200 is not counted
     * but one at 300 is.
     */
    public int countUnreadNotices(BrandEnum brand, String uid, long lastTs) {
        return mediaCtx.fetchCount(UN, UN.BRAND.eq(brand.name()).and(UN.UID.eq(uid)).and(UN.CREATE_TIME.gt(lastTs)));
    }

    /**
     * start is the row offset and size the page length; ID descending orders notices that share a
     * create time, so paging does not depend on database order.
     */
    public List<com.jz.jooq.media.tables.pojos.UserNotice> findNotices(BrandEnum brand, String uid, int start, int size) {
        return mediaCtx.selectFrom(UN)
                .where(UN.BRAND.eq(brand.name()).and(UN.UID.eq(uid)))
                .orderBy(UN.CREATE_TIME.desc(), UN.ID.desc())
                .limit(start, size)
                .fetchInto(com.jz.jooq.media.tables.pojos.UserNotice.class);
    }

}

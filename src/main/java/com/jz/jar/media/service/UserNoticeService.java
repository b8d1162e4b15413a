/*
 * Delegates writing user notices, counting them and reading them page by page to the notice
 * repository, scoping each query by brand and user id.
 */
package com.jz.jar.media.service;

import com.jz.jar.media.enums.BrandEnum;
import com.jz.jar.media.repository.UserNoticeRepository;
import com.jz.jooq.media.tables.pojos.UserNotice;
import com.jz.jooq.media.tables.records.UserNoticeRecord;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Lazy
@Service
public class UserNoticeService {

    @Autowired
    private UserNoticeRepository userNoticeRepository;

    /**
     * Varargs: the given records reach the repository in a single call, and the signature also
     * accepts zero records.
     */
    public void addUserNotice(UserNoticeRecord... records) {
        userNoticeRepository.addUserNotice(records);
    }

    /**
     * lastTs is passed through unchanged, so the repository decides which notices count as unread.
     */
    public int countUnreadNotices(BrandEnum brand, String uid , long lastTs) {
        return userNoticeRepository.countUnreadNotices(brand, uid, lastTs);
    }

    public int countNotices(BrandEnum brand, String uid) {
        return userNoticeRepository.countNotices(brand, uid);
    }

    /**
     * start and size are forwarded as given, so paging follows the repository's rules.
     */
    public List<UserNotice> findNotices(BrandEnum brand, String uid, int start, int size) {
        return userNoticeRepository.findNotices(brand, uid, start, size);
    }

}

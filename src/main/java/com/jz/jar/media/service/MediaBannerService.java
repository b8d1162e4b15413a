/*
 * Spring service that hands banner lookups straight to the banner repository, adding no filtering
 * or checks of its own.
 */
package com.jz.jar.media.service;

import com.jz.jar.media.enums.BrandEnum;
import com.jz.jar.media.enums.DbField;
import com.jz.jar.media.repository.MediaBannerRepository;
import com.jz.jooq.media.tables.pojos.MediaBanner;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Lazy
@Service
public class MediaBannerService {

    @Autowired
    private MediaBannerRepository mediaBannerRepository;

    public List<MediaBanner> findOnlineBanners(BrandEnum brand, DbField bpg) {
        return mediaBannerRepository.findOnlineBanners(brand, bpg);
    }

}

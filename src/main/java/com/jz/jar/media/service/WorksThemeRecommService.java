/*
 * Returns the online theme recommendation list by delegating to its repository with no extra
 * logic.
 */
package com.jz.jar.media.service;

import com.jz.jar.media.repository.WorksThemeRecommRepository;
import com.jz.jooq.media.tables.pojos.WorksThemeRecomm;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

/**
 * Created lazily when first requested, and its repository arrives by field injection.
 */
@Lazy
@Service
public class WorksThemeRecommService {

    @Autowired
    private WorksThemeRecommRepository worksThemeRecommRepository;

    public List<WorksThemeRecomm> findOnlineThemeRecommon() {
        return worksThemeRecommRepository.findOnlineThemeRecommon();
    }
}

/*
 * Model for the game screen. It only passes its injected DataRepository to BaseModel and adds no
 * behavior of its own.
 */
package com.galrabex.play.ui.game.model;

import com.galrabex.play.common.common.base.BaseModel;

import javax.inject.Inject;

import unnamed.DataRepository;

/**
 * 类描述：游戏模块的Model层。
 */
public class GameModel extends BaseModel {

    @Inject
    public GameModel(DataRepository dataRepository) {
        super(dataRepository);
    }
}

package com.cmcm.cmgame.gamedata.bean;

/**
 * A game the game service recommends next to another game or in a scene.
 */
public class CmRelatedGameBean {
}

package com.cmcm.cmgame.gamedata.bean;

/**
 * Base of the parsed descriptions of cube cards.
 */
public class BaseCardDescInfo {
}

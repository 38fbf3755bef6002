package com.cmcm.cmgame.gamedata.bean;

/**
 * Description of a reward card.
 */
public class RewardCardDescInfo extends BaseCardDescInfo {
}

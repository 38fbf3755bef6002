/*
 * Records a game result as level, score, depth and strength; score is a long while level is an
 * int, and depth and strength are kept as strings.
 */
package com.galrabex.play.common.data.model;

/**
 * 游戏数据 - 分数、关卡
 */
public class GameData {
    public int level;     // 关卡数
    public long score;    // 游戏分数
    public String depth;  // 游戏深度
    public String strength;

    /**
     * Leaves every field at its default: level and score 0, depth and strength null.
     */
    public GameData() {

    }

    public String getDepth() {
        return depth;
    }

    public int getLevel() {
        return level;
    }

    public long getScore() {
        return score;
    }

    public String getStrength() {
        return strength;
    }

    public void setDepth(String depth) {
        this.depth = depth;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public void setStrength(String strength) {
        this.strength = strength;
    }

    @Override
    public String toString() {
        // Prints all four fields, quoting the two strings.
        return "GameData{" +
                "level=" + level +
                ", score=" + score +
                ", depth='" + depth + '\'' +
                ", strength='" + strength + '\'' +
                '}';
    }
}

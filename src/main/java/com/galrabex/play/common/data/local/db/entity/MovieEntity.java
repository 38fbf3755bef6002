/*
 * Holds one row of the MovieEntity table. Its public fields are also reached through getters and
 * setters that read and write them directly, with no checks or conversion.
 */
package com.galrabex.play.common.data.local.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One movie: the MovieEntity table {@code MovieDaoImpl} writes and reads.
 */
@Entity
public class MovieEntity {

    /**
     * A boxed Long lets a new movie carry null here. With autoGenerate, Room treats null as unset
     * and lets SQLite assign the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public Long id;

    public String header;

    public String posterPath;

    public String description;

    public String releaseDate;

    /**
     * runtime is a Long rather than a long, so a movie without a known runtime stores NULL instead
     * of 0.
     */
    public Long runtime;

    public String status;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public Long getRuntime() {
        return runtime;
    }

    public void setRuntime(Long runtime) {
        this.runtime = runtime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

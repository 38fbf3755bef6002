package com.galrabex.play.common.data.remote.model;

/**
 * The answer of {@code PlayApiService.fetchMovies}; nothing reads its fields.
 */
public class MovieApiResponse {
}

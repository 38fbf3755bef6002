package unnamed;

/**
 * Retrofit service for third-party hosts; its calls carry full URLs, so the base URL its Retrofit
 * is built with is never used.
 */
public interface ThirdApiService {
}

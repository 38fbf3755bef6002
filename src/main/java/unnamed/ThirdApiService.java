package unnamed;

/**
 * Retrofit service for third-party hosts; its calls carry full URLs, so its Retrofit has no base
 * URL of its own.
 */
public interface ThirdApiService {
}

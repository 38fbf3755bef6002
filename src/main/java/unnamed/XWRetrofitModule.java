package unnamed;

import com.google.gson.Gson;

/**
 * Provides x02 from NetworkModule using the builder, client and Gson from the three providers.
 */
public final class XWRetrofitModule implements pi1<x02> {
  private final NetworkModule module;

  private final kq1<x02.b> builderProvider;

  private final kq1<vv1> clientProvider;

  private final kq1<Gson> gsonProvider;

  public XWRetrofitModule(NetworkModule module, kq1<x02.b> builderProvider,
      kq1<vv1> clientProvider, kq1<Gson> gsonProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public x02 get() {
    // Each get() resolves all three providers and calls the module again, with no caching here.
    return provideXWRetrofit(module, builderProvider.get(), clientProvider.get(), gsonProvider.get());
  }

  /**
   * Same as the constructor.
   */
  public static XWRetrofitModule create(NetworkModule module,
      kq1<x02.b> builderProvider, kq1<vv1> clientProvider,
      kq1<Gson> gsonProvider) {
    return new XWRetrofitModule(module, builderProvider, clientProvider, gsonProvider);
  }

  public static x02 provideXWRetrofit(NetworkModule instance, x02.b builder,
      vv1 client, Gson gson) {
    x02 retrofit = instance.provideXWRetrofit(builder, client, gson);
    ri1.c(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}

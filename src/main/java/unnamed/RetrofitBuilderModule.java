/*
 * Dagger factory code: get() asks the NetworkModule for a Retrofit.Builder on every call, with no
 * caching here, and stops at once if the module hands back null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/** Dagger factory that provides the shared {@link Retrofit.Builder} from a {@link NetworkModule}. */
public final class RetrofitBuilderModule implements Factory<Retrofit.Builder> {
  public final NetworkModule module;

  public RetrofitBuilderModule(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder(module);
  }

  public static RetrofitBuilderModule create(NetworkModule module) {
    return new RetrofitBuilderModule(module);
  }

  public static Retrofit.Builder provideRetrofitBuilder(NetworkModule instance) {
    // checkNotNull throws a NullPointerException carrying this message when the module's method
    // returns null.
    return Preconditions.checkNotNull(instance.provideRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

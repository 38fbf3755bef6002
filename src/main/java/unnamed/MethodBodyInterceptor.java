/*
 * Interceptor that opens a stream through the chain's StreamAllocation, passing true as its flag
 * for every method except GET, then proceeds with the resulting codec. The constructor ignores its
 * client.
 */
package unnamed;

import java.io.IOException;

public final class MethodBodyInterceptor implements Interceptor {


    public MethodBodyInterceptor(OkHttpClient client) {

    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        StreamAllocation streamAllocation = realChain.streamAllocation();

        HttpCodec httpCodec = streamAllocation.newStream(chain, !request.method().equals("GET"));
        return realChain.proceed(request, streamAllocation, httpCodec);
    }


}

/*
 * Adapts a paged CPA list query to the Call interface. enqueue builds a CpaListRequest from the
 * three arguments and submits it through the ImageEngine obtained from the SDK context. It keeps
 * the returned NetRequest so that cancel and isCanceled can act on it. The request's listener
 * passes a successful JSON body to the caller's callback, and sends both request errors and any
 * IOException thrown by onResponse to onFailure.
 */
package com.elririo.sdk.cpa;

import com.elririo.sdk.Call;
import com.elririo.sdk.XQApiFactory;
import com.elririo.sdk.image.ImageEngine;
import com.elririo.sdk.request.CpaListRequest;
import com.elririo.sdk.request.ResponseListener;
import com.elririo.sdk.request2.NetRequest;

import java.io.IOException;

import org.json.JSONObject;

public class CpaListCallFactory {

    public static Call<JSONObject> newAdListCall(Integer adListType, Integer page, Integer pageSize){
        return new Call<JSONObject>() {

            // Null until enqueue runs; each enqueue overwrites it, so cancel and isCanceled only
            // see the latest submission.
            public NetRequest request;

            @Override
            public Call<JSONObject> enqueue(Callback<JSONObject> callback) {
                Call<JSONObject> call = this;
                request = ImageEngine.getInstance(XQApiFactory.getInstance().getContext()).enqueue(new CpaListRequest(adListType, page, pageSize, new ResponseListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject adwallResponse) {
                        try {
                            // onResponse can throw IOException; catching it here reports that
                            // failure to the same callback's onFailure, with this call.
                            callback.onResponse(call,adwallResponse);
                        } catch (IOException e) {
                            callback.onFailure(call,e);
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        callback.onFailure(call,e);
                    }
                }));
                return this;
            }

            @Override
            public void cancel() {
                // Before enqueue there is nothing to cancel, so this is a no-op and isCanceled
                // reports false.
                if (request != null) {
                    request.cancel();
                }
            }

            @Override
            public boolean isCanceled() {
                return request != null && request.isCanceled();
            }
        };
    }
}

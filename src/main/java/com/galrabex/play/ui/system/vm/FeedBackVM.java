/*
 * Backs a feedback form. Bound commands keep the content length, the chosen type's index and
 * label, and the image URL up to date. uploadImage sends a picked file to the server and stores
 * the returned URL. submitCommand checks that content exists and then calls submitFeedBack. That
 * method sends the content, contact, device code, type label and image URL with the user id, which
 * is 0 for guests. On success it routes to a result page and closes this screen.
 */
package com.galrabex.play.ui.system.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.command.BindingConsumer;
import com.galrabex.play.common.common.base.BaseViewModel;
import com.galrabex.play.common.data.remote.entity.BaseEntity;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.common.util.StringUtils;
import com.galrabex.play.common.util.ToastUtil;
import com.galrabex.play.ui.system.model.WebModel;

import java.io.File;

import javax.inject.Inject;

import unnamed.AppConfig;
import io.reactivex.functions.Consumer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import unnamed.PlayApiService;
import unnamed.RouterManager;
import unnamed.PlayLogger;

public class FeedBackVM extends BaseViewModel<WebModel> {
    public ObservableField<String> title = new ObservableField<>();

    //内容
    public final ObservableField<String> feedBackContent = new ObservableField<>();
    //内容长度
    public final ObservableField<Integer> contentLength = new ObservableField<>();
    //联系方式
    public final ObservableField<String> contact = new ObservableField<>();
    //反馈类型 --- 记录文字
    public String feedBackType;
    //反馈类型 ---记录类型
    public final ObservableField<Integer> feedBackTypeIndex = new ObservableField<>();
    //是否有图片
    public final ObservableField<Boolean> hasImage = new ObservableField<>();
    //图片地址
    public ObservableField<String> imageUrl = new ObservableField<>();

    /**
     * Sends event 10101 only while no image URL is stored, so another image can't be picked until
     * clearImageCommand empties the field.
     */
    public BindingCommand imageCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (StringUtils.isEmpty(imageUrl.get())) {
                sendSingleLiveEvent(10101);
            }
        }
    });

    //提交命令
    public BindingCommand submitCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // TextUtils.isEmpty rejects both null and "", but whitespace-only content still
            // passes.
            if (TextUtils.isEmpty(feedBackContent.get())) {
                ToastUtil.showToast("请先输入反馈的内容");
                return;
            }
            PlayLogger.log("submit");
            submitFeedBack();
        }
    });


    //反馈内容变化
    public BindingCommand<String> textChangeCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String text) {
            // A null text counts as length 0.
            contentLength.set(text == null ? 0 : text.length());
        }
    });
    //反馈类型变化
    public BindingCommand typeChangeCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer index) {
            // Index 0 and 1 get their own labels, and any other index gets the third label. Until
            // this runs, feedBackType stays null and submit sends "".
            feedBackTypeIndex.set(index);
            if (index == 0) {
                feedBackType = "功能异常";
            } else if (index == 1) {
                feedBackType = "优化建议";
            } else {
                feedBackType = "其他反馈";
            }
        }
    });

    //清理图片
    public BindingCommand clearImageCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Resets to "", the same value the constructor uses, so the empty check in
            // imageCommand passes again.
            imageUrl.set("");
        }
    });


    @Inject
    public FeedBackVM(@NonNull Application application, WebModel webModel) {
        super(application, webModel);
        title.set("意见反馈");
        contentLength.set(0);
        // -1 marks that no type has been chosen yet.
        feedBackTypeIndex.set(-1);
        imageUrl.set("");
        hasImage.set(false);
    }

    /**
     * Opens the result page with resultType 1 first, then finish closes the form behind it.
     */
    public final void showResultPage() {
        RouterManager.getInstance().build("/App/System/ProcessResult")
                .withInt("resultType", 1)
                .navigation();
        finish();
    }

    //上传图片
    public void uploadImage(File file) {
        // A null file returns without sending any request.
        if (file == null) {
            return;
        }

        // The part is always labelled image/jpeg and sent under the form field "file" with the
        // file's own name.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                .uploadALiPhoto(body)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResults())
                .subscribe(new Consumer<BaseEntity<String>>() {
                    @Override
                    public void accept(BaseEntity<String> entity) throws Exception {
                        // A non-success entity leaves imageUrl unchanged, and only a thrown error
                        // shows the failure toast.
                        if (entity != null && entity.isSuccess()) {
                            imageUrl.set(entity.getInfo());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtil.showToast("提交失败");
                    }
                }));
    }

    //提交反馈
    public void submitFeedBack() {
        // Guests are submitted with user id 0 instead of being blocked.
        long userId;
        if (!isLogin()) {
            userId = 0L;
        } else {
            userId = getUserBean().getUserid();
        }

        // A null feedBackType is sent as "", and imageUrl is "" when no image was uploaded or it
        // was cleared.
        addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                .feedBack(userId,
                        feedBackContent.get(),
                        contact.get(),
                        AppConfig.phoneCode,
                        feedBackType == null ? "" : feedBackType,
                        imageUrl.get())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResults())
                .subscribe(new Consumer<BaseEntity<String>>() {
                    @Override
                    public void accept(BaseEntity<String> entity) throws Exception {
                        // A non-success reply shows the server's own message, and a null entity
                        // shows the generic failure toast.
                        if (entity != null) {
                            if (entity.isSuccess()) {
                                showResultPage();
                            } else {
                                ToastUtil.showToast(entity.getMsg());
                            }
                        } else {
                            ToastUtil.showToast("提交失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtil.showToast("提交失败");
                    }
                }));
    }


    @Override
    public void reFreshData() {

    }
}

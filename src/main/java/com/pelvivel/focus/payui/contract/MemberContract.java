package com.pelvivel.focus.payui.contract;

import com.agile.frame.mvp.base.BaseModel;
import com.pelvivel.base.network.response.BaseResponse;
import com.pelvivel.beauty.user.entity.MemberResponseEntity;
import com.pelvivel.focus.payui.bean.OrderEntity;
import com.pelvivel.focus.payui.bean.OrderInfoData;
import com.pelvivel.focus.payui.bean.PayResultData;
import com.pelvivel.focus.payui.bean.VipPackageEntity;
import com.pelvivel.focus.payui.bean.VipPackageInfoData;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.IModel;
import unnamed.IRepositoryManager;
import unnamed.IView;
import unnamed.JsonUtils;
import unnamed.MemberApi;
import unnamed.Metadata;
import unnamed.PaymentApi;

@Metadata(
   mv = {1, 4, 2},
   bv = {1, 0, 3},
   k = 1,
   d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0004\bf\u0018\u00002\u00020\u0001:\u0003\u0002\u0003\u0004\u00a8\u0006\u0005"},
   d2 = {"Lcom/pelvivel/focus/payui/contract/MemberContract;", "", "MemberModel", "Model", "View", "payui_release"}
)
public interface MemberContract {

   @Metadata(
      mv = {1, 4, 2},
      bv = {1, 0, 3},
      k = 1,
      d1 = {"\0R\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u00012\u00020\u0002B\u000f\b\u0007\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u001e\u0010\u0006\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\t0\b0\u00072\b\u0010\n\u001a\u0004\u0018\u00010\u000bH\u0016J\u001a\u0010\f\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u000e0\r0\b0\u0007H\u0016J\u001c\u0010\u000f\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00100\b0\u00072\u0006\u0010\u0011\u001a\u00020\u0012H\u0016J\u0014\u0010\u0013\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00140\b0\u0007H\u0016J\u001e\u0010\u0015\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00160\b0\u00072\b\u0010\u0017\u001a\u0004\u0018\u00010\u0018H\u0016\u00a8\u0006\u0019"},
      d2 = {"Lcom/pelvivel/focus/payui/contract/MemberContract$MemberModel;", "Lcom/agile/frame/mvp/base/BaseModel;", "Lcom/pelvivel/focus/payui/contract/MemberContract$Model;", "repositoryManager", "Lcom/agile/frame/integration/IRepositoryManager;", "(Lcom/agile/frame/integration/IRepositoryManager;)V", "cancelAutoPaymentForVip", "Lio/reactivex/Observable;", "Lcom/pelvivel/base/network/response/BaseResponse;", "", "vipPackageEntity", "Lcom/pelvivel/focus/payui/bean/VipPackageEntity;", "getVipPackageInfo", "", "Lcom/pelvivel/focus/payui/bean/VipPackageInfoData;", "queryPayResult", "Lcom/pelvivel/focus/payui/bean/PayResultData;", "orderNo", "", "requestMemberInfo", "Lcom/pelvivel/beauty/user/entity/MemberResponseEntity;", "submitOrder", "Lcom/pelvivel/focus/payui/bean/OrderInfoData;", "goodsEntity", "Lcom/pelvivel/focus/payui/bean/OrderEntity;", "payui_release"}
   )
   public static final class MemberModel extends BaseModel implements MemberContract.Model {

      @Override
      @NotNull
      public Observable<BaseResponse<OrderInfoData>> submitOrder(@Nullable OrderEntity goodsEntity) {
         String body = JsonUtils.toJson(goodsEntity);
         RequestBody bodyRequest = RequestBody.Companion.create(MediaType.Companion.parse("application/json; charset=utf-8"), body);
         PaymentApi service = this.mRepositoryManager.obtainService(PaymentApi.class);
         return service.submitOrder(bodyRequest);
      }

      @Override
      @NotNull
      public Observable<BaseResponse<MemberResponseEntity>> requestMemberInfo() {
         MemberApi service = this.mRepositoryManager.obtainService(MemberApi.class);
         return service.fetchMemberInfo();
      }

      @Override
      @NotNull
      public Observable<BaseResponse<Object>> cancelAutoPaymentForVip(@Nullable VipPackageEntity vipPackageEntity) {
         String body = JsonUtils.toJson(vipPackageEntity);
         RequestBody bodyRequest = RequestBody.Companion.create(MediaType.Companion.parse("application/json; charset=utf-8"), body);
         PaymentApi service = this.mRepositoryManager.obtainService(PaymentApi.class);
         return service.cancelAutoPayment(bodyRequest);
      }

      @Override
      @NotNull
      public Observable<BaseResponse<PayResultData>> queryPayResult(@NotNull String orderNo) {
         PaymentApi service = this.mRepositoryManager.obtainService(PaymentApi.class);
         return service.queryPayResult(orderNo);
      }

      @Override
      @NotNull
      public Observable<BaseResponse<List<VipPackageInfoData>>> getVipPackageInfo() {
         PaymentApi service = this.mRepositoryManager.obtainService(PaymentApi.class);
         return service.getVipPackageInfo();
      }

      @Inject
      public MemberModel(@NotNull IRepositoryManager repositoryManager) {
         super(repositoryManager);
      }
   }

   @Metadata(
      mv = {1, 4, 2},
      bv = {1, 0, 3},
      k = 1,
      d1 = {"\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J\u001c\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\n\b\u0002\u0010\u0006\u001a\u0004\u0018\u00010\u0007H\u0016J&\u0010\b\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\b\u0010\t\u001a\u0004\u0018\u00010\n2\n\b\u0002\u0010\u0006\u001a\u0004\u0018\u00010\u0007H\u0016J&\u0010\u000b\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\b\b\u0002\u0010\f\u001a\u00020\r2\n\b\u0002\u0010\u0006\u001a\u0004\u0018\u00010\u0007H\u0016J,\u0010\u000e\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u000e\u0010\u000f\u001a\n\u0012\u0004\u0012\u00020\u0011\u0018\u00010\u00102\n\b\u0002\u0010\u0006\u001a\u0004\u0018\u00010\u0007H\u0016J\u001c\u0010\u0012\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\n\b\u0002\u0010\u0006\u001a\u0004\u0018\u00010\u0007H\u0016\u00a8\u0006\u0013"},
      d2 = {"Lcom/pelvivel/focus/payui/contract/MemberContract$View;", "Lcom/agile/frame/mvp/IView;", "onCancelAutoPayResponse", "", "success", "", "msg", "", "onOrderInfoResponse", "data", "Lcom/pelvivel/focus/payui/bean/OrderInfoData;", "onPayResultResponse", "code", "", "onQueryPackageInfo", "list", "", "Lcom/pelvivel/focus/payui/bean/VipPackageInfoData;", "onRequestMemberInfo", "payui_release"}
   )
   public interface View extends IView {

      default void onCancelAutoPayResponse(boolean success, @Nullable String msg) {
      }

      default void onOrderInfoResponse(boolean success, @Nullable OrderInfoData data, @Nullable String msg) {
      }

      default void onPayResultResponse(boolean success, int code, @Nullable String msg) {
      }

      default void onQueryPackageInfo(boolean success, @Nullable List<VipPackageInfoData> list, @Nullable String msg) {
      }

      default void onRequestMemberInfo(boolean success, @Nullable String msg) {
      }

      // Static helpers for the Kotlin default arguments and empty default bodies of View.
      public static final class DefaultImpls {

         public static void onQueryPackageInfo$default(MemberContract.View view, boolean success, List list, String msg, int mask, Object handler) {
            if(handler != null) {
               throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onQueryPackageInfo");
            } else {
               if((mask & 4) != 0) {
                  msg = "";
               }

               view.onQueryPackageInfo(success, list, msg);
            }
         }

         public static void onRequestMemberInfo$default(MemberContract.View view, boolean success, String msg, int mask, Object handler) {
            if(handler != null) {
               throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onRequestMemberInfo");
            } else {
               if((mask & 2) != 0) {
                  msg = "";
               }

               view.onRequestMemberInfo(success, msg);
            }
         }

         public static void onOrderInfoResponse$default(MemberContract.View view, boolean success, OrderInfoData data, String msg, int mask, Object handler) {
            if(handler != null) {
               throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onOrderInfoResponse");
            } else {
               if((mask & 4) != 0) {
                  msg = "";
               }

               view.onOrderInfoResponse(success, data, msg);
            }
         }

         public static void onCancelAutoPayResponse$default(MemberContract.View view, boolean success, String msg, int mask, Object handler) {
            if(handler != null) {
               throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onCancelAutoPayResponse");
            } else {
               if((mask & 2) != 0) {
                  msg = "";
               }

               view.onCancelAutoPayResponse(success, msg);
            }
         }

         public static void onPayResultResponse$default(MemberContract.View view, boolean success, int code, String msg, int mask, Object handler) {
            if(handler != null) {
               throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onPayResultResponse");
            } else {
               if((mask & 2) != 0) {
                  code = 0;
               }

               if((mask & 4) != 0) {
                  msg = "";
               }

               view.onPayResultResponse(success, code, msg);
            }
         }

         public static void noopPayResultResponse(@NotNull MemberContract.View $this, boolean success, int code, @Nullable String msg) {
         }

         public static void noopOrderInfoResponse(@NotNull MemberContract.View $this, boolean success, @Nullable OrderInfoData data, @Nullable String msg) {
         }

         public static void noopCancelAutoPayResponse(@NotNull MemberContract.View $this, boolean success, @Nullable String msg) {
         }

         public static void noopQueryPackageInfo(@NotNull MemberContract.View $this, boolean success, @Nullable List<VipPackageInfoData> list, @Nullable String msg) {
         }

         public static void noopRequestMemberInfo(@NotNull MemberContract.View $this, boolean success, @Nullable String msg) {
         }
      }
   }

   public interface Model extends IModel {

      @NotNull
      Observable<BaseResponse<MemberResponseEntity>> requestMemberInfo();

      @NotNull
      Observable<BaseResponse<OrderInfoData>> submitOrder(@Nullable OrderEntity goodsEntity);

      @NotNull
      Observable<BaseResponse<Object>> cancelAutoPaymentForVip(@Nullable VipPackageEntity vipPackageEntity);

      @NotNull
      Observable<BaseResponse<List<VipPackageInfoData>>> getVipPackageInfo();

      @NotNull
      Observable<BaseResponse<PayResultData>> queryPayResult(@NotNull String orderNo);
   }
}

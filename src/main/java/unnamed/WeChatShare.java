/*
 * Shares local images, bitmaps, videos and web pages to WeChat. Image, bitmap and web page sharing
 * use the open SDK: each builds a media object, attaches a 50x100 PNG thumbnail from toPngBytes,
 * tags the request with an id from timestampName, and sends it with the caller's scene. Video
 * sharing instead finds the file's MediaStore entry by display name and starts WeChat's share
 * activity with an explicit intent. isWeChatInstalled gates the video and web page paths and shows
 * a toast when WeChat is missing.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.pelvivel.share.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class WeChatShare {

    /**
     * 分享本地图片
     *
     * @param path 图片本地路径
     * @param context
     * @param scene 朋友圈传{@link SendMessageToWX.Req#WXSceneTimeline}
     */
    public void shareImage(String path, Context context, int scene) {

        //创建IWXAPI对象
        IWXAPI api = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER");
        //判断文件是否存在
        File file = new File(path);
        // A missing file ends the call quietly: nothing is sent and no toast is shown.
        if (!file.exists()) return;
        // 初始化一个WXImageObject对象，填写分享图片的本地路径
        WXImageObject imgObj = new WXImageObject();
        imgObj.setImagePath(path);
        // 用WXImageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = imgObj;

        // The full image is decoded only to make the thumbnail; the shared image itself is
        // referenced by the path set above.
        Bitmap bmp = BitmapFactory.decodeFile(path);
        if (bmp == null) return;
        // createScaledBitmap stretches to exactly 50x100 whatever the aspect ratio, so a 1000x1000
        // photo becomes 50 wide and 100 tall, and filter false skips smoothing.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 50, 100, false);
        // The full-size decode is recycled as soon as the thumbnail exists, and toPngBytes
        // recycles the thumbnail after encoding it.
        bmp.recycle();
        wxMediaMessage.thumbData = toPngBytes(thumbBmp, true);
        // 构造一个req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The id is "img" followed by System.currentTimeMillis(), so two shares within the same
        // millisecond get the same id.
        req.transaction = timestampName("img");
        req.message = wxMediaMessage;
        req.scene = scene;
        api.sendReq(req);
    }


    /**
     * 通过微信分享本地视频
     *
     * @param url     视频的Path
     * @param context 上下文环境
     */
    public static void shareVideo(String url, Context context) {
        // When WeChat is missing, the method returns here after isWeChatInstalled has shown the
        // toast.
        if (!isWeChatInstalled(context)) {
            return;
        }

        // If no MediaStore row matches, uri stays null and the intent below carries a null stream
        // extra.
        Uri uri = findVideoUri(context, url);
        Intent intent = new Intent();
        // The explicit component targets WeChat's share activity directly, so no system chooser
        // appears.
        intent.setComponent(new ComponentName("com.tencent.mm",
                "com.tencent.mm.ui.tools.ShareImgUI"));
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("video/*");
        // NEW_TASK is needed because context may not be an Activity, and starting an activity from
        // a non-Activity context requires it.
        intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        context.startActivity(intent);

    }

    /**
     * 通过Path获取该视频的Uri
     *
     * @param context
     * @param path    视频的Path
     * @return 改视频的Uri
     */
    public static Uri findVideoUri(Context context, String path) {
        if (path == null) return null;
        Uri mVideoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // Only the file name is matched: for /sdcard/Movies/clip.mp4 the query asks for
        // DISPLAY_NAME = clip.mp4, so videos with the same name in different folders cannot be
        // told apart.
        Cursor cursor = context.getContentResolver().query(mVideoUri, null, MediaStore.Video.Media.DISPLAY_NAME + "= ?", new String[]{path.substring(path.lastIndexOf("/") + 1)}, null);
        Uri uri = null;

        // Only the first matching row is used; an empty result leaves uri null.
        if (cursor.moveToFirst()) {
            long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media._ID));
            uri = ContentUris.withAppendedId(mVideoUri, id);
        }
        cursor.close();
        return uri;
    }

    public static boolean isWeChatInstalled(Context context) {
        // A new API object is created for each check, and a false result also shows the
        // not-installed toast.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER");
        boolean installed = api.isWXAppInstalled();
        if (!installed) {
            ToastHelper.showToast(R.string.share_wx_not_install);
        }
        return installed;
    }

    public void shareBitmap(Bitmap path, Context context, int scene) {

        //创建IWXAPI对象
        IWXAPI api = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER");
        // 用Bitmap初始化一个WXImageObject对象
        WXImageObject imgObj = new WXImageObject(path);
        // 用WXImageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = imgObj;

        Bitmap thumbBmp = Bitmap.createScaledBitmap(path, 50, 100, false);
        // The caller's bitmap is recycled here, so the caller must not draw or reuse it after this
        // call.
        path.recycle();
        wxMediaMessage.thumbData = toPngBytes(thumbBmp, true);
        // 构造一个req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = timestampName("img");
        req.message = wxMediaMessage;
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * 分享网页
     *
     * @param url       网页链接
     * @param title     标题
     * @param content   描述
     * @param context   上下文环境
     */
    public static void shareWebpage(String url, String title, String content, Context context, Bitmap bitmap, int scene, boolean isRecycle) {
        // A null bitmap stops the share before the install check, so no toast appears in that
        // case.
        if (bitmap == null) return;
        if (!isWeChatInstalled(context)) {
            return;
        }
        //创建IWXAPI对象
        IWXAPI api = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER");
        //初始化一个WXWebpageObject对象，填写URL
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        //用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title; //标题
        msg.description = content; //描述
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 50, 100, false);
        // isRecycle lets the caller keep its bitmap; the thumbnail itself is always recycled by
        // toPngBytes.
        if (isRecycle) bitmap.recycle();
        msg.thumbData = toPngBytes(thumbBmp, true);  //设置预览图


        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction =timestampName("webpage");
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);

    }

    public static String timestampName(String prefix) {
        // A null prefix gives only the millisecond count, for example 1234; otherwise the prefix
        // and the count are joined with no separator, as in webpage1234.
        if(prefix==null)
            return String.valueOf(System.currentTimeMillis());
        return prefix + System.currentTimeMillis();
    }

    public static byte[] toPngBytes(Bitmap bitmap, boolean isRecycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect, and the bitmap must not already
        // be recycled when this runs.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // Recycling comes after compress because by then the pixels are already encoded into out.
        if (isRecycle) {
            bitmap.recycle();
        }
        byte[] bytes = out.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect, and toByteArray has already run, so a
            // failure here cannot change the returned bytes.
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }

}

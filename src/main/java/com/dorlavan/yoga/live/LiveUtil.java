/*
 * Copies bundled asset files under vc_resource to an idyoga folder on external storage, and builds
 * a time-limited, hashed key for a URI path. There are two copy paths. copyAll and copySelf
 * recurse only into entries whose target under idyoga is missing or a folder. initAssets and
 * copyFolderFromAssets mirror the folder tree and overwrite each file. Both build targets from the
 * same static paths, so waterMark names where a copied watermark.png lands. I/O exceptions are
 * caught and printed rather than thrown to callers.
 */
package com.dorlavan.yoga.live;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.dorlavan.yoga.util.Md5;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import vip.devkit.library.Logcat;
import vip.devkit.library.RandomUtils;

public class LiveUtil {

    /**
     * External storage root with a trailing separator; each target path below is built by
     * appending to it.
     */
    private static String SD_DIR = Environment.getExternalStorageDirectory().getPath() + File.separator;
    private static String ASSETS_RESOURCE = "vc_resource";
    private static String RESOURCE_DIR = "idyoga";
    private static String filename = RESOURCE_DIR + File.separator + "watermark.png";
    /**
     * Full path of the copied watermark, such as root/idyoga/watermark.png; the file exists there
     * only after a copy routine has written it.
     */
    public static final String waterMark = SD_DIR + filename;


    /**
     * Starts the recursive copy from the vc_resource asset root; copySelf creates the idyoga
     * folder it needs itself.
     */
    public static void copyAll(Context cxt) {

        File dir = new File(SD_DIR);
        copySelf(cxt, ASSETS_RESOURCE);
        dir.mkdirs();

    }

    /**
     * An asset path whose listing is non-empty is treated as a folder, and one with an empty
     * listing as a file to copy. root must start with vc_resource, because the file branch strips
     * that prefix to form the target path.
     */
    public static void  copySelf(Context cxt,String root){
        InputStream myInput;
        // 1，将vc_resource文件夹中的图片复制到内存卡
        try {
            //***(1)列出assets资源目录下的所有文件或文件夹(返回的是字符串数组)
            String[] list = cxt.getAssets().list(root);
            Logcat.i("ASSETS_RESOURCE:" + list.length);

            //***(2)如果第（1）步列出来的数组不为空
            if (list != null && list.length > 0) {

                //***(3)新建文件resourcePath
                File resourceFile = new File(SD_DIR + RESOURCE_DIR);

                //***(4)如果resourcePath不存，则新建相同路径的文件夹`
                if (!resourceFile.exists()) {
                    //创建文件，以字符串的形式创建
                    resourceFile.mkdirs();
                }
                Logcat.i("文件件夹：" + resourceFile.getPath());
                //***(5)遍历当前第(1)步列出来的数组，list[i]即为assets下的文件名(或文件夹名)
                for(String fileName:list){
                    //根据resourcePath和vc_resource内的文件名新建File对象
                    File file = new File(SD_DIR + RESOURCE_DIR + File.separator + fileName);
                    Logcat.i("file info：" + file.getPath() + "/" + file.getName());
                    //文件不存在或为文件夹时，递归继续处理
                    if (!file.exists() || file.isDirectory()) {
                        copySelf(cxt, root + "/" + fileName);
                    }
                }
            } else {
                //在具体路径创建一个输出流(用于将assets中的图片输出到内存卡)
                OutputStream myOutput = new FileOutputStream(SD_DIR + RESOURCE_DIR + root.substring(ASSETS_RESOURCE.length()));
                //创建一个输入流(用于读取assets内文件)
                myInput = cxt.getAssets().open(root);
                //8192字节的缓冲区
                byte[] buffer = new byte[8192];
                int length = myInput.read(buffer);

                // read returns -1 at end of stream, so any non-positive count ends the loop.
                while (length > 0) {
                    //将assets中的图片数据输出到内存卡
                    myOutput.write(buffer, 0, length);
                    length = myInput.read(buffer);
                }
                //刷新缓冲区，确保所有数据都从缓冲区输出，防止因缓冲区大小导致部分数据没有从缓冲区输出
                myOutput.flush();
                myInput.close();
                myOutput.close();
                Logcat.i("in:" + ASSETS_RESOURCE + "out:" + SD_DIR + RESOURCE_DIR);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        Logcat.i("资源校验完成");
    }

    public String getAuthKey(String uriString){
        //字符串拼接，并MD5
        Uri uri = Uri.parse(uriString);
        String path = "";
        Logcat.i("相对路径："+uri.getPath());
        path = Uri.parse(uriString).getPath();
        // Expiry in Unix seconds, set 3600 s (one hour) after the current time.
        long tv_sec = System.currentTimeMillis() / 1000 + 3600;
        int rand = 0;
        int rand_length = 15;
        RandomUtils.getRandomNumbers(rand_length);
        rand = 0;
        int uid = 0;
        String private_key = "YOUR_PRIVATE_KEY";
        String t_md = path +"-"+ tv_sec + "-" + rand + "-" + uid +"-" + private_key;
        Logcat.i("字符串："+Md5.MD5(t_md).toLowerCase());
        return tv_sec + "-" + rand + "-" + uid + "-" + Md5.MD5(t_md).toLowerCase();
    }

    /**
     * Ensures root/idyoga exists, then mirrors the whole vc_resource tree into it, overwriting
     * same-named files on every call.
     */
    public static void initAssets(Context context) {

        Logcat.e("执行");
        File file = new File(SD_DIR + RESOURCE_DIR);
        if (!file.exists()) {
            Logcat.e("创建文件夹");
            file.mkdirs();
        }

        //复制水印文件夹
        Logcat.e("复制文件");
        copyFolderFromAssets(context, ASSETS_RESOURCE, SD_DIR + RESOURCE_DIR);
    }

    /**
     *  将 assets 内的文件复制到手机存储上
     * @param context 上下文
     * @param rootDirFullPath      assets 中的文件夹根路径
     * @param targetDirFullPath    需要转换到哪里的文件夹路径
     */
    public static void copyFolderFromAssets(Context context, String rootDirFullPath,
                                            String targetDirFullPath) {

        Logcat.d("copyFolderFromAssets rootDirFullPath-" +
                rootDirFullPath + " targetDirFullPath-" +
                targetDirFullPath);

        try {
            String[] fileNameArray = context.getAssets().list(rootDirFullPath);
            for (String name : fileNameArray) {
                Logcat.d("name-" + rootDirFullPath + "/" + name);
                // A name with a dot counts as a file and one without a dot as a folder. A file
                // with no dot gets an empty listing, so only an empty folder of that name is
                // created for it.
                if (isFileByName(name)) {
                    // 如果是文件，开始复制
                    copyFileFromAssets(context, rootDirFullPath + "/" + name,
                            targetDirFullPath + "/" + name);
                } else {
                    // 如果是文件夹，递归查询
                    String childRootDirFullPath = rootDirFullPath + "/" + name;
                    String childTargetDirFullPath = targetDirFullPath + "/" + name;
                    File target = new File(childTargetDirFullPath);
                    // The folder must exist before its files are opened, because FileOutputStream
                    // does not create parent folders.
                    target.mkdirs();
                    copyFolderFromAssets(context, childRootDirFullPath, childTargetDirFullPath);
                }
            }
        } catch (IOException e) {
            Logcat.d("copyFolderFromAssets IOException-" + e.getMessage());
            Logcat.d("copyFolderFromAssets IOException-" + e.getLocalizedMessage());
            e.printStackTrace();
        }
    }

    /**
     * 根据文件名区分文件 / 文件夹，存在“.”的则为文件
     */
    private static boolean isFileByName(String filename) {
        return filename.contains(".") ? true : false;
    }

    /**
     * 将 assets 内的文件复制到手机存储上
     * @param context 上下文
     * @param assetsFilePath assets 中的文件路径
     * @param targetFileFullPath 需要转换到哪里的文件路径
     */
    public static void copyFileFromAssets(Context context, String assetsFilePath, String targetFileFullPath) {
        Logcat.d("copyFileFromAssets ");
        try {
            // 获取到 assets 中的文件输入流
            InputStream assestsFileImputStream = context.getAssets().open(assetsFilePath);
            //  将文件输入流转换到手机存储上
            copyFile(assestsFileImputStream, targetFileFullPath);
        } catch (IOException e) {
            Logcat.d("copyFileFromAssets IOException-" + e.getMessage());
            e.printStackTrace();
        }
       }

    /**
     * 将输入流进行转换并输出到制定目录下
     * @param in 准备复制的文件输入流
     * @param targetPath 输出地址
     */
    private static void copyFile(InputStream in, String targetPath) {
        try {
            File targetFile = new File(targetPath);
            FileOutputStream fos = new FileOutputStream(targetFile);
            byte[] bfu = new byte[1024];
            int byteCount =0;
            while((byteCount = in.read(bfu)) != -1) {
                fos.write(bfu, 0, byteCount);
            }
            fos.flush();
            in.close();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

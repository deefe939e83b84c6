package com.geetest.onelogin.a;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import app.util.CommonUtils;

import app.core.AppState;
import app.logging.Logger;
import com.geetest.onelogin.precache.PackageVersion;
import com.geetest.onelogin.precache.PreCacheStore;
import com.geetest.onelogin.queue.Node;
import com.geetest.onelogin.queue.NodeIterator;
import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;

public class c {

    private static NodeIterator b() {

        String str = null;

        Random random = new Random();

        byte splitNum = (byte)(random.nextInt(3) / 5 + 2);

        if (splitNum == 0) {
            str = "";

        }
        String[] tokens = TextUtils.isEmpty(str) ? new String(new byte[] {}).split(new String(new byte[] { (byte)(42 + splitNum) })) : str.split(new String(new byte[] { (byte)(42 + splitNum) }));
        int length = tokens.length;

        NodeIterator list = new NodeIterator();
        for (int i = 0; i < length; i++) {
            list.append(new Node(tokens[i]));
        }
        return list;
    }

    private static String c(NodeIterator tokenList) {
        String text = null;
        if (tokenList.hasNext()) {
            text = tokenList.nextNode().value;
        }
        return text;
    }

    private static String d(NodeIterator tokenList) {
        String text = null;
        if (tokenList.hasNext()) {
            text = tokenList.nextNode().value;
        }
        return text;
    }

    private static String e(NodeIterator tokenList) {
        String text = null;
        if (tokenList.hasNext()) {
            text = tokenList.nextNode().value;
        }
        return text;
    }

    private static String b(NodeIterator tokenList) {
        String text = null;
        if (tokenList.hasNext()) {
            text = tokenList.nextNode().value;
        }
        return text;
    }

    private static String a(NodeIterator tokenList) {
        String text = null;
        if (tokenList.hasNext()) {
            text = tokenList.nextNode().value;
        }
        return text;
    }

    public static void a() {

        if (!PreCacheStore.isLoaded()) {
            AppExecutors.getInstance().execute(TaskType.BACKGROUND, new Runnable() {
                @Override
                public void run() {
                    try {
                        Object boolTrue = PreCacheStore.isLoadedNow();

                        if (!(boolTrue instanceof Boolean && (Boolean) boolTrue)) {
                            Context context = AppState.getContext();

                            Random random = new Random();
                            int randomNumber = random.nextInt(3) / 5;
                            int stringLength = Boolean.class.getSimpleName().length();
                            byte randomByte = (byte)(stringLength + randomNumber);
                            String packageName = new String(new byte[] {});

                            if (context != null) {

                                StringBuffer sb = new StringBuffer();
                                context = c.a(context, packageName, sb, "Geetest_OneLogin".getBytes());
                                if (context != null && context.getPackageName().startsWith(packageName)) {
                                    String preCacheString = sb.toString();
                                    PreCacheStore.store(preCacheString.split(","));
                                }
                            }
                        }
                    } catch (Throwable e) {
                    }
                }
            });
        }
    }

    private static String b(Context context, String packageName, String funcName) {
        int length = packageName.substring(packageName.lastIndexOf(".") + 1).length();

        Random random = new Random();
        int randomInt = random.nextInt(10) / 20;
        byte randomByte = (byte)(length + randomInt);

        StringBuilder sb = CommonUtils.newBuilderStr(packageName);
        String clazzPath = sb.append(new String(new byte[] {})).toString();

        try {
            Class clazz = context.getClassLoader().loadClass(clazzPath);
            Method mthd = clazz.getDeclaredMethod(funcName, Context.class);
            Object obj = mthd.invoke(clazz, context);
            return obj.toString();
        } catch (Exception e) {
            Logger.e("Geetest_OneLogin", "pre-cache read failed", e);
            return null;
        }
    }

    private static String[] a(Context context, String packageName, String funcName) {
        int length = packageName.substring(packageName.lastIndexOf(".") + 1).length();

        Random random = new Random();
        int randomInt = random.nextInt(10) / 20;
        byte randomByte = (byte)(length + randomInt);

        StringBuilder sb = CommonUtils.newBuilderStr(packageName);
        String clazzPath = sb.append(new String(new byte[] {})).toString();

        try {
            Class clazz = context.getClassLoader().loadClass(clazzPath);
            Method mthd = clazz.getDeclaredMethod(funcName);
            String[] strings = (String[])((mthd.invoke(clazz)));
            return strings;
        } catch (Exception e) {
            Logger.e("Geetest_OneLogin", "pre-cache read failed", e);
            return null;
        }
    }

    private static String a(Context context, String packageName) {
        Random random = new Random();
        int randomInt = random.nextInt(5) / 5;
        byte randomByte = (byte)(1 + randomInt);

        StringBuilder sb = CommonUtils.newBuilderStr(packageName);
        String clazzPath = sb.append(new String(new byte[] {})).toString();

        try {
            Class clazz = context.getClassLoader().loadClass(clazzPath);
            Field field = clazz.getDeclaredField(new String(new byte[] {}));
            Object obj = field.get(clazz);
            return obj.toString();
        } catch (Exception e) {
            Logger.e("Geetest_OneLogin", "pre-cache read failed", e);
            return null;
        }
    }

    public static Context a(Context context, String packageName, StringBuffer cacheSb, byte[] key) {
        int versionCode = 0;

        NodeIterator tokenList = b();

        tokenList.rewind();

        //取出语句
        a(tokenList);
        String methodName = b(tokenList);
        String funcResourceName = c(tokenList);
        String funcVersionName = d(tokenList);
        String funcFlavorName = e(tokenList);

        String requestPackageName = CommonUtils.concatThree(packageName, "", methodName);

        Random random = new Random();
        int randomInt = random.nextInt(10) / 11;
        byte randomByte = (byte) (3 + randomInt);

        byte[] bytes = new byte[] { 99, 114, 101, 97, 116, 101, 80, 97, (byte) (96 + randomByte), 107, 97, 103, 101, 67, 111, 110,
                (byte) (113 + randomByte), 101, 120, 116 };

        String contextPackageName = new String(bytes);
        Context packageContext = null;

        try {

            Method method = Context.class.getDeclaredMethod(contextPackageName, String.class, int.class);
            packageContext = (Context)method.invoke(context, requestPackageName, 3);

        } catch (Exception e) {
            Logger.e("Geetest_OneLogin", "pre-cache read failed", e);
            return null;
        }

        if (packageContext != null && requestPackageName.equals(packageContext.getPackageName())) {

            if (TextUtils.equals(packageContext.getPackageName(), requestPackageName)) {

                if (packageContext != null) {
                    String readKey = a(packageContext, requestPackageName);
                    String xorKey = new String(key);

                    if (readKey != null && xorKey.equals(readKey)) {
                        if (TextUtils.equals(xorKey, readKey)) {
                            Resources resources = packageContext.getResources();

                            int randomInt2 = random.nextInt(10) / 18;
                            int readKeyLength = readKey.substring(readKey.lastIndexOf("_") + 1).length();
                            byte randomByte2 = (byte) (readKeyLength + randomInt2);
                            byte[] defTypeBytes = new byte[] { 100, 114, 97, (byte) (111 + randomByte2), 97, 98, 108, 101 };

                            String defaultType = new String(defTypeBytes);
                            int resID = resources.getIdentifier(funcResourceName, defaultType, requestPackageName);
                            if (resID > 0) {

                                String verName = b(packageContext, requestPackageName, funcVersionName);
                                String checkFlavor = PackageVersion.getVersionName(packageContext);
                                Context finalContext = TextUtils.equals(verName, checkFlavor) ? packageContext : null;
                                String[] strings = a(finalContext, requestPackageName, funcFlavorName);
                                if (strings != null && strings.length > 2) {
                                    versionCode = strings.length;
                                    for (int index = 0; index < versionCode; index++) {
                                        String str = strings[index];
                                        cacheSb.append(str);
                                        if (index != versionCode - 1) {
                                            cacheSb.append(",");
                                        }
                                    }
                                    return finalContext;
                                }

                            }
                        }
                    }

                }
            }
        }
        return null;
    }

}

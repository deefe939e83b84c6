package com.geetest.onelogin.a;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import app.util.CommonUtils;

import com.geetest.onelogin.e.f;
import com.geetest.onelogin.l.aa;
import com.geetest.onelogin.l.ae;
import com.geetest.onelogin.l.t_2;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;

public class c {

    private static b b() {

        String str = null;

        Random random = new Random();

        byte splitNum = (byte)(random.nextInt(3) / 5 + 2);

        if (splitNum == 0) {
            str = "";

        }
        String[] tokens = TextUtils.isEmpty(str) ? new String(new byte[] {}).split(new String(new byte[] { (byte)(42 + splitNum) })) : str.split(new String(new byte[] { (byte)(42 + splitNum) }));
        int length = tokens.length;

        b list = new b();
        for (int i = 0; i < length; i++) {
            list.a(new a(tokens[i]));
        }
        return list;
    }

    private static String c(b tokenList) {
        String text = null;
        if (tokenList.hasNext()) {
            text = tokenList.a().a;
        }
        return text;
    }

    private static String d(b tokenList) {
        String text = null;
        if (tokenList.hasNext()) {
            text = tokenList.a().a;
        }
        return text;
    }

    private static String e(b tokenList) {
        String text = null;
        if (tokenList.hasNext()) {
            text = tokenList.a().a;
        }
        return text;
    }

    private static String b(b tokenList) {
        String text = null;
        if (tokenList.hasNext()) {
            text = tokenList.a().a;
        }
        return text;
    }

    private static String a(b tokenList) {
        String text = null;
        if (tokenList.hasNext()) {
            text = tokenList.a().a;
        }
        return text;
    }

    public static void a() {

        if (!t_2.a()) {
            aa.a().a(new Runnable() {
                @Override
                public void run() {
                    try {
                        Object boolTrue = t_2.b();

                        if (!(boolTrue instanceof Boolean && (Boolean) boolTrue)) {
                            Context context = com.geetest.onelogin.h.b.a();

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
                                    t_2.a(preCacheString.split(","));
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
            ae.a(e);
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
            ae.a(e);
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
            ae.a(e);
            return null;
        }
    }

    public static Context a(Context context, String packageName, StringBuffer cacheSb, byte[] key) {
        int versionCode = 0;

        b tokenList = b();

        tokenList.b();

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
            ae.a(e);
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
                                String checkFlavor = f.a(packageContext);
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

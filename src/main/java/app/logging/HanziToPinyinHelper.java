package app.logging;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Table and token helpers for turning Chinese characters into pinyin (the conversion itself is
 * app.misc getPinyin). UNIHAN_CHARS holds, in Chinese collation order, the first character of each
 * pinyin syllable, and PINYIN_BYTES the syllable at the same index, as ASCII letters; a character
 * takes the syllable of the nearest table entry at or before it.
 */
public class HanziToPinyinHelper {
    /** The helper once created, or null before the first conversion. */
    public static HanziToPinyinHelper instance;

    public static final Collator COLLATOR = Collator.getInstance(Locale.CHINA);

    public static final char[] UNIHAN_CHARS = (
            "\u554a\u57c3\u978d\u80ae\u51f9\u82ad\u767d\u6591\u90a6\u82de\u676f\u5954"
            + "\u5d29\u903c\u97ad\u6807\u9cd6\u5f6c\u5175\u73bb\u6355\u64e6\u731c\u9910"
            + "\u82cd\u64cd\u5395\u5c42\u63d2\u62c6\u6400\u660c\u8d85\u8f66\u90f4\u6491"
            + "\u5403\u5145\u62bd\u521d\u63e3\u5ddd\u75ae\u5439\u6625\u6233\u75b5\u806a"
            + "\u51d1\u7c97\u8e7f\u6467\u6751\u78cb\u642d\u5446\u803d\u5f53\u5200\u5fb7"
            + "\u8e6c\u5824\u98a0\u7889\u8dcc\u4e01\u4e22\u4e1c\u515c\u90fd\u7aef\u5806"
            + "\u58a9\u6387\u86fe\u6069\u800c\u53d1\u85e9\u574a\u83f2\u82ac\u4e30\u4f5b"
            + "\u5426\u592b\u5676\u8be5\u5e72\u5188\u7bd9\u54e5\u7ed9\u6839\u8015\u5de5"
            + "\u94a9\u8f9c\u522e\u4e56\u68fa\u5149\u7470\u8f8a\u9505\u54c8\u9ab8\u9163"
            + "\u592f\u58d5\u5475\u563f\u75d5\u54fc\u8f70\u5589\u547c\u82b1\u69d0\u6b22"
            + "\u8352\u7070\u8364\u8c41\u51fb\u5609\u6b7c\u50f5\u8549\u63ed\u5dfe\u8346"
            + "\u70af\u63ea\u97a0\u6350\u6485\u5747\u5580\u5f00\u520a\u5eb7\u8003\u5777"
            + "\u80af\u7a7a\u62a0\u67af\u5938\u5757\u5bbd\u5321\u4e8f\u5764\u62ec\u5783"
            + "\u83b1\u84dd\u7405\u635e\u52d2\u96f7\u68f1\u5398\u8054\u7cae\u64a9\u5217"
            + "\u7433\u73b2\u6e9c\u9f99\u697c\u82a6\u9a74\u63a0\u5988\u57cb\u7792\u8292"
            + "\u732b\u73ab\u95e8\u840c\u772f\u68c9\u82d7\u8511\u6c11\u660e\u8c2c\u6478"
            + "\u8c0b\u62c7\u62ff\u6c16\u5357\u56ca\u6320\u5462\u9981\u5ae9\u80fd\u59ae"
            + "\u852b\u5a18\u9e1f\u634f\u60a8\u67e0\u725b\u8113\u5974\u6696\u8650\u54e6"
            + "\u6b27\u556a\u62cd\u6500\u4e53\u629b\u5478\u55b7\u7830\u576f\u7bc7\u98d8"
            + "\u6487\u62fc\u4e52\u5761\u5256\u6251\u671f\u6390\u7275\u67aa\u6a47\u5207"
            + "\u94a6\u9752\u743c\u79cb\u8d8b\u5708\u7f3a\u88d9\u7136\u74e4\u9976\u60f9"
            + "\u58ec\u6254\u65e5\u620e\u63c9\u8339\u8f6f\u854a\u95f0\u82e5\u6492\u816e"
            + "\u4e09\u6851\u6414\u745f\u68ee\u50e7\u7802\u7b5b\u73ca\u5892\u68a2\u5962"
            + "\u7837\u58f0\u5e08\u6536\u852c\u5237\u6454\u6813\u971c\u8c01\u542e\u8bf4"
            + "\u65af\u677e\u641c\u82cf\u9178\u867d\u5b59\u84d1\u584c\u80ce\u574d\u6c64"
            + "\u638f\u7279\u85e4\u68af\u5929\u6311\u8d34\u5385\u901a\u5077\u51f8\u6e4d"
            + "\u63a8\u541e\u62d6\u6316\u6b6a\u8c4c\u6c6a\u5a01\u761f\u55e1\u8717\u5deb"
            + "\u6614\u778e\u6380\u76f8\u8427\u6954\u85aa\u661f\u5144\u4f11\u589f\u8f69"
            + "\u9774\u52cb\u538b\u7109\u6b83\u9080\u6930\u4e00\u8335\u82f1\u54df\u62e5"
            + "\u5e7d\u8fc2\u9e33\u66f0\u8018\u531d\u683d\u54b1\u8d43\u906d\u8d23\u8d3c"
            + "\u600e\u589e\u55b3\u6458\u77bb\u6a1f\u62db\u906e\u73cd\u84b8\u829d\u4e2d"
            + "\u821f\u73e0\u62fd\u4e13\u6869\u690e\u8c06\u6349\u5179\u9b03\u90b9\u79df"
            + "\u94bb\u5634\u5c0a\u6628").toCharArray();

    public static final byte[][] PINYIN_BYTES = toBytes((
            "A,AI,AN,ANG,AO,BA,BAI,BAN,BANG,BAO,BEI,BEN,BENG,BI,"
            + "BIAN,BIAO,BIE,BIN,BING,BO,BU,CA,CAI,CAN,CANG,CAO,CE,CENG,"
            + "CHA,CHAI,CHAN,CHANG,CHAO,CHE,CHEN,CHENG,CHI,CHONG,CHOU,CHU,CHUAI,CHUAN,"
            + "CHUANG,CHUI,CHUN,CHUO,CI,CONG,COU,CU,CUAN,CUI,CUN,CUO,DA,DAI,"
            + "DAN,DANG,DAO,DE,DENG,DI,DIAN,DIAO,DIE,DING,DIU,DONG,DOU,DU,"
            + "DUAN,DUI,DUN,DUO,E,EN,ER,FA,FAN,FANG,FEI,FEN,FENG,FO,"
            + "FOU,FU,GA,GAI,GAN,GANG,GAO,GE,GEI,GEN,GENG,GONG,GOU,GU,"
            + "GUA,GUAI,GUAN,GUANG,GUI,GUN,GUO,HA,HAI,HAN,HANG,HAO,HE,HEI,"
            + "HEN,HENG,HONG,HOU,HU,HUA,HUAI,HUAN,HUANG,HUI,HUN,HUO,JI,JIA,"
            + "JIAN,JIANG,JIAO,JIE,JIN,JING,JIONG,JIU,JU,JUAN,JUE,JUN,KA,KAI,"
            + "KAN,KANG,KAO,KE,KEN,KONG,KOU,KU,KUA,KUAI,KUAN,KUANG,KUI,KUN,"
            + "KUO,LA,LAI,LAN,LANG,LAO,LE,LEI,LENG,LI,LIAN,LIANG,LIAO,LIE,"
            + "LIN,LING,LIU,LONG,LOU,LU,LV,LVE,MA,MAI,MAN,MANG,MAO,MEI,"
            + "MEN,MENG,MI,MIAN,MIAO,MIE,MIN,MING,MIU,MO,MOU,MU,NA,NAI,"
            + "NAN,NANG,NAO,NE,NEI,NEN,NENG,NI,NIAN,NIANG,NIAO,NIE,NIN,NING,"
            + "NIU,NONG,NU,NUAN,NVE,O,OU,PA,PAI,PAN,PANG,PAO,PEI,PEN,"
            + "PENG,PI,PIAN,PIAO,PIE,PIN,PING,PO,POU,PU,QI,QIA,QIAN,QIANG,"
            + "QIAO,QIE,QIN,QING,QIONG,QIU,QU,QUAN,QUE,QUN,RAN,RANG,RAO,RE,"
            + "REN,RENG,RI,RONG,ROU,RU,RUAN,RUI,RUN,RUO,SA,SAI,SAN,SANG,"
            + "SAO,SE,SEN,SENG,SHA,SHAI,SHAN,SHANG,SHAO,SHE,SHEN,SHENG,SHI,SHOU,"
            + "SHU,SHUA,SHUAI,SHUAN,SHUANG,SHUI,SHUN,SHUO,SI,SONG,SOU,SU,SUAN,SUI,"
            + "SUN,SUO,TA,TAI,TAN,TANG,TAO,TE,TENG,TI,TIAN,TIAO,TIE,TING,"
            + "TONG,TOU,TU,TUAN,TUI,TUN,TUO,WA,WAI,WAN,WANG,WEI,WEN,WENG,"
            + "WO,WU,XI,XIA,XIAN,XIANG,XIAO,XIE,XIN,XING,XIONG,XIU,XU,XUAN,"
            + "XUE,XUN,YA,YAN,YANG,YAO,YE,YI,YIN,YING,YO,YONG,YOU,YU,"
            + "YUAN,YUE,YUN,ZA,ZAI,ZAN,ZANG,ZAO,ZE,ZEI,ZEN,ZENG,ZHA,ZHAI,"
            + "ZHAN,ZHANG,ZHAO,ZHE,ZHEN,ZHENG,ZHI,ZHONG,ZHOU,ZHU,ZHUAI,ZHUAN,ZHUANG,ZHUI,"
            + "ZHUN,ZHUO,ZI,ZONG,ZOU,ZU,ZUAN,ZUI,ZUN,ZUO").split(","));

    /** False when no Chinese collation is available: every conversion then gives an empty string. */
    public final boolean chineseSupported;

    public HanziToPinyinHelper(boolean chineseSupported) {
        this.chineseSupported = chineseSupported;
    }

    /** A run of input: type 1 latin, 2 pinyin, 3 unknown; source is the input, target its pinyin. */
    public static class Token {
        public int type;
        public String source;
        public String target;

        public Token() {
        }

        public Token(int type, String source, String target) {
            this.type = type;
            this.source = source;
            this.target = target;
        }
    }

    /** Adds the gathered run as one token of the given type and empties the builder. */
    public void addToken(StringBuilder builder, ArrayList<Token> tokens, int tokenType) {
        String text = builder.toString();
        tokens.add(new Token(tokenType, text, text));
        builder.setLength(0);
    }

    /** A locale part for comparison: null becomes empty. */
    public static String normalize(String value) {
        return value == null ? "" : value;
    }

    private static byte[][] toBytes(String[] syllables) {
        byte[][] rows = new byte[syllables.length][];
        for (int i = 0; i < syllables.length; i++) {
            rows[i] = syllables[i].getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        }
        return rows;
    }
}

/*
 * Holds app-wide static data. The first part is a mutable map from a nick to that user's comment
 * list, which every caller shares through getCommentMap. The second part is fixed arrays of post
 * texts and label names, built anew on each call. initComment empties the map, and getComment only
 * reads it.
 */
package com.pridalia.obaus.se_model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model.Comment;

/**
 * The screens' shared data: the comments fetched for each post author (by nick), the post texts
 * and the label names.
 */
public class DateModel {
    /**
     * A static, unsynchronized HashMap that callers fill through getCommentMap; its contents last
     * until initComment is called or the process ends.
     */
    private static final Map<String, List<Comment>> commentMap = new HashMap<>();

    public static void initComment() {
        commentMap.clear();
    }

    public static Map<String, List<Comment>> getCommentMap() {
        return commentMap;
    }

    /**
     * The list kept for nick, or a new empty list when there is none.
     */
    public static List<Comment> getComment(String nick) {
        List<Comment> comments = commentMap.get(nick);
        // The empty list returned for a missing nick is never put into the map, so anything added
        // to it is not stored. A null nick is a legal HashMap key and likewise yields an empty
        // list unless a list was stored under null.
        return comments == null ? new ArrayList<Comment>() : comments;
    }

    /**
     * Returns a new array on every call, so a caller may change its copy without affecting later
     * calls.
     */
    public static String[] Tuodan() {
        return new String[]{
                "在图书馆借同一本书认识了他，三个月后我们在一起了。",
                "朋友聚会上坐在我对面的那个人，现在每天给我做早餐。",
                "一起报了周末的徒步队，爬完第五座山他向我表白了。",
                "在这里收到的第一封信，就是现在的女朋友写的。",
                "相亲本来是应付家里，没想到聊到了凌晨两点。",
                "同一个小区遛狗认识的，狗狗先成了好朋友。",
                "坚持每天说早安，第一百天她答应了。",
                "在咖啡店拼桌，发现我们喜欢同一个乐队。",
                "一起做志愿者的那个夏天，我们决定一起走下去。",
                "旅行时在火车上聊了一路，下车前交换了联系方式。",
                "她说喜欢会做饭的人，我学会了二十道菜。",
                "从网友到恋人，见面那天比想象中还要好。",
                "加班到很晚，他送我回家，从此每天都送。",
                "同学聚会重逢，才知道彼此暗恋了好多年。",
                "在健身房互相监督，半年后一起报了马拉松。",
                "下雨天共用一把伞，之后每个雨天都在一起。",
                "摇一摇摇到了隔壁公司的他，午饭都一起吃了。",
                "写给陌生人的信有了回音，我们聊了整个冬天。",
                "一起养了一盆多肉，它开花那天我们订婚了。",
                "因为一首歌的评论认识，现在每天一起听歌。",
                "他记得我说过的每一件小事，我就知道是他了。",
                "第一次约会迷路了两个小时，却是最开心的一天。",
                "在读书会上争论了一整晚，第二天他约我吃饭。",
                "异地三百天，终于搬到了同一座城市。",
                "最普通的一次散步，他牵起了我的手。",
                "脱单的秘诀就是真诚，祝大家都能遇到对的人。"
        };
    }

    /**
     * Also builds a fresh array of sixteen labels on each call.
     */
    public static String[] Label() {
        return new String[]{"温柔", "幽默", "阳光", "文艺", "吃货", "运动达人", "旅行", "音乐", "电影", "读书", "宅", "游戏", "摄影", "萌宠", "厨艺", "健身"};
    }
}

/*
 * Holds a built-in list of video entries as one JSON text, plus one shared slot for a currently
 * chosen entry, both as static fields that any code in the process can read or reassign. The JSON
 * is one object whose only key, HD_VIDEO, maps to an array of 19 entries. Each entry carries the
 * same set of keys, such as id, title, video and thumbnail addresses, duration, description, views
 * and category details. All of their values are JSON strings, numbers included. No parsing happens
 * here, so callers turn the text into objects themselves and may then store one result in the
 * shared slot.
 */
package com.bradabex.util;

import model.StatusItem;
import java.io.Serializable;

/**
 * Has only static members, so nothing on an instance holds data. Java serialization writes
 * instance fields only, so a serialized instance carries neither the catalog text nor the chosen
 * entry, and deserializing one restores neither. The class is final and declares no constructor,
 * so it gets the default public one, and callers can still create empty instances of it.
 */
public final class VideoCatalog implements Serializable {

    /**
     * Shared holder for one StatusItem, visible to every caller in the same class loader. It
     * starts as null and stays null until some caller assigns it, so any reader has to handle
     * null, for example when nothing has been picked yet. The field is not final, so each
     * assignment replaces the previous value for every reader, and the last write wins. No locking
     * or volatile is used, so a value written on one thread has no visibility guarantee on
     * another. That matters if the selection is set on a background thread and then read on a
     * different one.
     */
    public static StatusItem selectedVideo = null;
    // Bundled JSON list of HD status videos.
    public static
    String catalogJson = " \n\t \n {\n" +
            "    \"HD_VIDEO\": [\n" +
            "        {\n" +
            "            \"id\": \"545\",\n" +
            "            \"cat_id\": \"21\",\n" +
            "            \"video_type\": \"server_url\",\n" +
            "             \"video_title\": \"Tujpe Koi Gam Ki\",\n" +
            "             \"video_url\": \"https://www.dropbox.com/s/2ldorufv9xt4a3p/A%20Ae%20Watan%20Raazi%20WhatsApp%20Status%20Video%20%20Arijit%20Singh%20%20Raazi%20%20Dila%20Da%20Sathi.mp4?dl=1\",\n" +
            "             \"video_id\": \"\",\n" +
            "             \"video_thumbnail_b\": \"https://www.dropbox.com/s/4hrt0idsxjupm98/8.png?dl=1\",\n" +
            "             \"video_thumbnail_s\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/Cat-Romantic/1/87291_89%20(1).PNG\",\n" +
            "            \"video_duration\": \"00:30\",\n" +
            "            \"video_description\": \"\",\n" +
            "            \"total_views\": \"456\",\n" +
            "            \"cid\": \"21\",\n" +
            "            \"category_name\": \"15 August Video Status\",\n" +
            "            \"category_image\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/All-Category-Video/g.png\",\n" +
            "            \"category_image_thumb\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/All-Category-Video/g.png\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"523\",\n" +
            "            \"cat_id\": \"19\",\n" +
            "            \"video_type\": \"server_url\",\n" +
            "            \"video_title\": \"Ae Watan\",\n" +
            "            \"video_url\": \"https://www.dropbox.com/s/bt930s02yqv9df3/ae%20watan.mp4?dl=1\",\n" +
            "            \"video_id\": \"\",\n" +
            "            \"video_thumbnail_b\": \"https://www.dropbox.com/s/7la7u5heoz2l8bi/9.png?dl=1\",\n" +
            "            \"video_thumbnail_s\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/Cat-Kannad/1/7111_27%20(1).PNG\",\n" +
            "            \"video_duration\": \"00:30\",\n" +
            "            \"video_description\": \"<p>Udd Ja Kaale Kanwan</p>\\r\\n\",\n" +
            "            \"total_views\": \"136\",\n" +
            "            \"cid\": \"19\",\n" +
            "            \"category_name\": \"15 August Video Status\",\n" +
            "            \"category_image\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/All-Category-Video/g.png\",\n" +
            "            \"category_image_thumb\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/All-Category-Video/g.png\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"521\",\n" +
            "            \"cat_id\": \"20\",\n" +
            "            \"video_type\": \"server_url\",\n" +
            "            \"video_title\": \"Desh Bhakti\",\n" +
            "            \"video_url\": \"https://www.dropbox.com/s/9kk5apfez7bh9bh/best%20action.mp4?dl=1\",\n" +
            "            \"video_id\": \"\",\n" +
            "            \"video_thumbnail_b\": \"https://www.dropbox.com/s/7c1fx37sfomctcn/10.png?dl=1\",\n" +
            "            \"video_thumbnail_s\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/Cat-Tamil/2/32045_17%20(1).PNG\",\n" +
            "            \"video_duration\": \"00:30\",\n" +
            "            \"video_description\": \"\",\n" +
            "            \"total_views\": \"491\",\n" +
            "            \"cid\": \"20\",\n" +
            "            \"category_name\": \"15 August Video Status\",\n" +
            "            \"category_image\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/All-Category-Video/g.png\",\n" +
            "            \"category_image_thumb\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/All-Category-Video/g.png\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"475\",\n" +
            "            \"cat_id\": \"19\",\n" +
            "            \"video_type\": \"server_url\",\n" +
            "            \"video_title\": \"Jab Koi Puche\",\n" +
            "            \"video_url\": \"https://www.dropbox.com/s/lsokm2arug4hvk7/jab%20koi%20puche.mp4?dl=1\",\n" +
            "            \"video_id\": \"\",\n" +
            "            \"video_thumbnail_b\": \"https://www.dropbox.com/s/27lbzhzn77ortir/11.png?dl=1\",\n" +
            "            \"video_thumbnail_s\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/Cat-Gujarati/1/23109_35%20(1).PNG\",\n" +
            "            \"video_duration\": \"00:30\",\n" +
            "            \"video_description\": \"<p>Roi Na - Ninja</p>\\r\\n\",\n" +
            "            \"total_views\": \"53\",\n" +
            "            \"cid\": \"19\",\n" +
            "            \"category_name\": \"15 August Video Status\",\n" +
            "            \"category_image\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/All-Category-Video/g.png\",\n" +
            "            \"category_image_thumb\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/All-Category-Video/g.png\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"474\",\n" +
            "            \"cat_id\": \"20\",\n" +
            "            \"video_type\": \"server_url\",\n" +
            "            \"video_title\": \"Desh Bhaki Akshay Kumar\",\n" +
            "            \"video_url\": \"https://www.dropbox.com/s/ynwq4tv295k4wji/Best%20deshbhakti%20dailogue%20by%20akshay%20kumar.mp4?dl=1\",\n" +
            "            \"video_id\": \"\",\n" +
            "            \"video_thumbnail_b\": \"https://www.dropbox.com/s/2v3b50ue8acme5k/2.png?dl=1\",\n" +
            "            \"video_thumbnail_s\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/Cat-Hindi/1/93492_28.PNG\",\n" +
            "            \"video_duration\": \"00:30\",\n" +
            "            \"video_description\": \"\",\n" +
            "            \"total_views\": \"35\",\n" +
            "            \"cid\": \"20\",\n" +
            "            \"category_name\": \"15 August Video Status\",\n" +
            "            \"category_image\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/All-Category-Video/g.png\",\n" +
            "            \"category_image_thumb\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/All-Category-Video/g.png\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"473\",\n" +
            "            \"cat_id\": \"20\",\n" +
            "            \"video_type\": \"server_url\",\n" +
            "            \"video_title\": \"Jan Gan Man\",\n" +
            "            \"video_url\": \"https://www.dropbox.com/s/o296rmxaaabe3ua/jan%20gan%20man.mp4?dl=1\",\n" +
            "            \"video_id\": \"\",\n" +
            "            \"video_thumbnail_b\": \"https://www.dropbox.com/s/jhezp266h5xo6mc/13.png?dl=1\",\n" +
            "            \"video_thumbnail_s\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/Cat-Inspiration/2/19299_6%20(1).PNG\",\n" +
            "            \"video_duration\": \"00:30\",\n" +
            "            \"video_description\": \"\",\n" +
            "            \"total_views\": \"33\",\n" +
            "            \"cid\": \"20\",\n" +
            "            \"category_name\": \"15 August Video Status\",\n" +
            "            \"category_image\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/All-Category-Video/g.png\",\n" +
            "            \"category_image_thumb\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/All-Category-Video/g.png\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"472\",\n" +
            "            \"cat_id\": \"19\",\n" +
            "            \"video_type\": \"server_url\",\n" +
            "            \"video_title\": \"Jay hoo\",\n" +
            "            \"video_url\": \"https://www.dropbox.com/s/v1yonsb0vz4wmhd/jay%20hoo.mp4?dl=1\",\n" +
            "            \"video_id\": \"\",\n" +
            "            \"video_thumbnail_b\": \"https://www.dropbox.com/s/0i5quwtqi1umehw/14.png?dl=1\",\n" +
            "            \"video_thumbnail_s\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/Cat-Funny/1/37053_20%20(1).PNG\",\n" +
            "            \"video_duration\": \"00:30\",\n" +
            "            \"video_description\": \"<p>Rab Kare Tenu Us Din Chada</p>\\r\\n\",\n" +
            "            \"total_views\": \"69\",\n" +
            "            \"cid\": \"19\",\n" +
            "            \"category_name\": \"15 August Video Status\",\n" +
            "            \"category_image\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/All-Category-Video/g.png\",\n" +
            "            \"category_image_thumb\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/All-Category-Video/g.png\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"471\",\n" +
            "            \"cat_id\": \"20\",\n" +
            "            \"video_type\": \"server_url\",\n" +
            "            \"video_title\": \"Desh bhakti Song\",\n" +
            "            \"video_url\": \"https://www.dropbox.com/s/xl2r8g17tf5ughw/Desh%20bhakti%20Status%20Jay%20Hind.mp4?dl=1\",\n" +
            "            \"video_id\": \"\",\n" +
            "            \"video_thumbnail_b\": \"https://www.dropbox.com/s/o4nzp6u3l8iw2xd/3.png?dl=1\",\n" +
            "            \"video_thumbnail_s\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/Cat-Gujarati/7/31318_29%20(1).PNG\",\n" +
            "            \"video_duration\": \"00:30\",\n" +
            "            \"video_description\": \"\",\n" +
            "            \"total_views\": \"121\",\n" +
            "            \"cid\": \"20\",\n" +
            "            \"category_name\": \"15 August Video Status\",\n" +
            "            \"category_image\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/All-Category-Video/g.png\",\n" +
            "            \"category_image_thumb\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/All-Category-Video/g.png\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"470\",\n" +
            "            \"cat_id\": \"19\",\n" +
            "            \"video_type\": \"server_url\",\n" +
                "                \"video_title\": \"Maa Tujhe Salaam\",\n" +
                "                \"video_url\": \"https://www.dropbox.com/s/afnu8fz990tnddr/Maa%20Tujhe%20Salaam.mp4?dl=1\",\n" +
                "                \"video_id\": \"\",\n" +
                "                \"video_thumbnail_b\": \"https://www.dropbox.com/s/ybqpnz6uli4qzeh/4.png?dl=1\",\n" +
                "                \"video_thumbnail_s\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/Cat-Romantic/1/87291_89%20(1).PNG\",\n" +
                "                \"video_duration\": \"00:30\",\n" +
            "            \"video_description\": \"<p>Phir Bhi Tumko Chaahungi</p>\\r\\n\",\n" +
            "            \"total_views\": \"85\",\n" +
            "            \"cid\": \"19\",\n" +
            "            \"category_name\": \"15 August Video Status\",\n" +
            "            \"category_image\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/All-Category-Video/g.png\",\n" +
            "            \"category_image_thumb\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/All-Category-Video/g.png\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"469\",\n" +
            "            \"cat_id\": \"20\",\n" +
            "            \"video_type\": \"server_url\",\n" +
            "            \"video_title\": \"Desh Bhakti Dialogue\",\n" +
            "            \"video_url\": \"https://www.dropbox.com/s/0v79bte90t3gv3k/national%20dong.mp4?dl=1\",\n" +
            "            \"video_id\": \"\",\n" +
            "            \"video_thumbnail_b\": \"https://www.dropbox.com/s/kisdaskqv8waveo/15.png?dl=1\",\n" +
            "            \"video_thumbnail_s\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/Cat-Romantic/1/87291_89%20(1).PNG\",\n" +
            "            \"video_duration\": \"00:30\",\n" +
            "            \"video_description\": \"\",\n" +
            "            \"total_views\": \"35\",\n" +
            "            \"cid\": \"20\",\n" +
            "            \"category_name\": \"15 August Video Status\",\n" +
            "            \"category_image\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/All-Category-Video/g.png\",\n" +
            "            \"category_image_thumb\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/All-Category-Video/g.png\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"468\",\n" +
            "            \"cat_id\": \"20\",\n" +
            "            \"video_type\": \"server_url\",\n" +
            "            \"video_title\": \"Saas He Jab Tak\",\n" +
            "            \"video_url\": \"https://www.dropbox.com/s/3a1ap63or7olb1b/saas%20he%20jab%20tak.mp4?dl=1\",\n" +
            "            \"video_id\": \"\",\n" +
            "            \"video_thumbnail_b\": \"https://www.dropbox.com/s/xjao3frwlpmsn4h/17.png?dl=1\",\n" +
            "            \"video_thumbnail_s\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/Cat-Emotional/2/50931_9%20(1).PNG\",\n" +
            "            \"video_duration\": \"00:30\",\n" +
            "            \"video_description\": \"\",\n" +
            "            \"total_views\": \"147\",\n" +
            "            \"cid\": \"20\",\n" +
            "            \"category_name\": \"15 August Video Status\",\n" +
            "            \"category_image\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/All-Category-Video/g.png\",\n" +
            "            \"category_image_thumb\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/All-Category-Video/g.png\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"467\",\n" +
            "            \"cat_id\": \"19\",\n" +
            "            \"video_type\": \"server_url\",\n" +
            "            \"video_title\": \"Mai Na Lauta\",\n" +
            "            \"video_url\": \"https://www.dropbox.com/s/dfrhp4w5vyw9v5x/Mai%20na%20lauta%20aane%20wale%20saal%20ko%20song.mp4?dl=1\",\n" +
            "            \"video_id\": \"\",\n" +
            "            \"video_thumbnail_b\": \"https://www.dropbox.com/s/08bxcmlj29bwppj/5.png?dl=1\",\n" +
            "            \"video_thumbnail_s\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/Cat-Funny/5/17941_17%20(1).PNG\",\n" +
            "            \"video_duration\": \"00:30\",\n" +
            "            \"video_description\": \"<p>Zaroorat</p>\\r\\n\",\n" +
            "            \"total_views\": \"120\",\n" +
            "            \"cid\": \"19\",\n" +
            "            \"category_name\": \"15 August Video Status\",\n" +
            "            \"category_image\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/All-Category-Video/g.png\",\n" +
            "            \"category_image_thumb\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/All-Category-Video/g.png\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"466\",\n" +
            "            \"cat_id\": \"20\",\n" +
            "            \"video_type\": \"server_url\",\n" +
            "            \"video_title\": \"Sare Jahan Se\",\n" +
            "            \"video_url\": \"https://www.dropbox.com/s/f1bz6tqzjf39754/sare%20jahan%20se.mp4?dl=1\",\n" +
            "            \"video_id\": \"\",\n" +
            "            \"video_thumbnail_b\": \"https://www.dropbox.com/s/vzsx8bkz0u1owqq/18.png?dl=1\",\n" +
            "            \"video_thumbnail_s\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/Cat-Dance/6/56275_96%20(1).PNG\",\n" +
            "            \"video_duration\": \"00:30\",\n" +
            "            \"video_description\": \"\",\n" +
            "            \"total_views\": \"29\",\n" +
            "            \"cid\": \"20\",\n" +
            "            \"category_name\": \"15 August Video Status\",\n" +
            "            \"category_image\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/All-Category-Video/g.png\",\n" +
            "            \"category_image_thumb\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/All-Category-Video/g.png\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"465\",\n" +
            "            \"cat_id\": \"19\",\n" +
            "            \"video_type\": \"server_url\",\n" +
            "            \"video_title\": \"Vandematram\",\n" +
            "            \"video_url\": \"https://www.dropbox.com/s/3hpz37d9upqcl3e/vandematram.mp4?dl=1\",\n" +
            "            \"video_id\": \"\",\n" +
            "            \"video_thumbnail_b\": \"https://www.dropbox.com/s/3nhgt55ktcelqir/19.png?dl=1\",\n" +
            "            \"video_thumbnail_s\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/Cat-Funny/10/55767_11%20(1).PNG\",\n" +
            "            \"video_duration\": \"00:30\",\n" +
            "            \"video_description\": \"<p>Video status</p>\\r\\n\",\n" +
            "            \"total_views\": \"111\",\n" +
            "            \"cid\": \"19\",\n" +
            "            \"category_name\": \"15 August Video Status\",\n" +
            "            \"category_image\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/All-Category-Video/g.png\",\n" +
            "            \"category_image_thumb\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/All-Category-Video/g.png\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"465\",\n" +
            "            \"cat_id\": \"19\",\n" +
            "            \"video_type\": \"server_url\",\n" +
            "            \"video_title\": \"Saas He Jab Tak\",\n" +
            "            \"video_url\": \"https://www.dropbox.com/s/h0dymvh4jcy13x8/Uska%20chehra%20hamesha%20nigahon%20main%20hain.mp4?dl=1\",\n" +
            "            \"video_id\": \"\",\n" +
            "            \"video_thumbnail_b\": \"https://www.dropbox.com/s/m8s6j02solu7mfe/6.png?dl=1\",\n" +
            "            \"video_thumbnail_s\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/Cat-Funny/10/55767_11%20(1).PNG\",\n" +
            "            \"video_duration\": \"00:30\",\n" +
            "            \"video_description\": \"<p>Video status</p>\\r\\n\",\n" +
            "            \"total_views\": \"111\",\n" +
            "            \"cid\": \"19\",\n" +
            "            \"category_name\": \"15 August Video Status\",\n" +
            "            \"category_image\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/All-Category-Video/g.png\",\n" +
            "            \"category_image_thumb\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/All-Category-Video/g.png\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"465\",\n" +
            "            \"cat_id\": \"19\",\n" +
            "            \"video_type\": \"server_url\",\n" +
            "            \"video_title\": \"I Love My India\",\n" +
            "            \"video_url\": \"https://www.dropbox.com/s/y7ti774uy0qal53/ye%20duniya.mp4?dl=1\",\n" +
            "            \"video_id\": \"\",\n" +
            "            \"video_thumbnail_b\": \"https://www.dropbox.com/s/1ltky5qri9qh9jl/20.png?dl=1\",\n" +
            "            \"video_thumbnail_s\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/Cat-Funny/10/55767_11%20(1).PNG\",\n" +
            "            \"video_duration\": \"00:30\",\n" +
            "            \"video_description\": \"<p>Video status</p>\\r\\n\",\n" +
            "            \"total_views\": \"111\",\n" +
            "            \"cid\": \"19\",\n" +
            "            \"category_name\": \"15 August Video Status\",\n" +
            "            \"category_image\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/All-Category-Video/g.png\",\n" +
            "            \"category_image_thumb\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/All-Category-Video/g.png\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"465\",\n" +
            "            \"cat_id\": \"19\",\n" +
            "            \"video_type\": \"server_url\",\n" +
            "            \"video_title\": \"Ye Gujarne Wali\",\n" +
            "            \"video_url\": \"https://www.dropbox.com/s/w3y9igdr2jgwrkz/Ye%20gujarne%20wali%20hawa.mp4?dl=1\",\n" +
            "            \"video_id\": \"\",\n" +
            "            \"video_thumbnail_b\": \"https://www.dropbox.com/s/w5w3rhkl73uf0sx/7.png?dl=1\",\n" +
            "            \"video_thumbnail_s\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/Cat-Funny/10/55767_11%20(1).PNG\",\n" +
            "            \"video_duration\": \"00:30\",\n" +
            "            \"video_description\": \"<p>Video status</p>\\r\\n\",\n" +
            "            \"total_views\": \"111\",\n" +
            "            \"cid\": \"19\",\n" +
            "            \"category_name\": \"15 August Video Status\",\n" +
            "            \"category_image\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/All-Category-Video/g.png\",\n" +
            "            \"category_image_thumb\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/All-Category-Video/g.png\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"465\",\n" +
            "            \"cat_id\": \"19\",\n" +
            "            \"video_type\": \"server_url\",\n" +
            "            \"video_title\": \"Tere Vaaste\",\n" +
            "            \"video_url\": \"https://www.dropbox.com/s/h67o2v8cdc5klfm/parmanu%20movie%20dialog.mp4?dl=1\",\n" +
            "            \"video_id\": \"\",\n" +
            "            \"video_thumbnail_b\": \"https://www.dropbox.com/s/e3nx9cf9os8onya/16.png?dl=1\",\n" +
            "            \"video_thumbnail_s\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/Cat-Funny/10/55767_11%20(1).PNG\",\n" +
            "            \"video_duration\": \"00:30\",\n" +
            "            \"video_description\": \"<p>Video status</p>\\r\\n\",\n" +
            "            \"total_views\": \"111\",\n" +
            "            \"cid\": \"19\",\n" +
            "            \"category_name\": \"15 August Video Status\",\n" +
            "            \"category_image\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/All-Category-Video/g.png\",\n" +
            "            \"category_image_thumb\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/All-Category-Video/g.png\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"465\",\n" +
            "            \"cat_id\": \"19\",\n" +
            "            \"video_type\": \"server_url\",\n" +
            "            \"video_title\": \"Happy New Year Movie Dialog\",\n" +
            "            \"video_url\": \"https://www.dropbox.com/s/k509dfhz0tmgz2v/Happy%20New%20Year%20movie%20dialog.mp4?dl=1\",\n" +
            "            \"video_id\": \"\",\n" +
            "            \"video_thumbnail_b\": \"https://www.dropbox.com/s/27lbzhzn77ortir/11.png?dl=1\",\n" +
            "            \"video_thumbnail_s\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/Cat-Funny/10/55767_11%20(1).PNG\",\n" +
            "            \"video_duration\": \"00:30\",\n" +
            "            \"video_description\": \"<p>Video status</p>\\r\\n\",\n" +
            "            \"total_views\": \"111\",\n" +
            "            \"cid\": \"19\",\n" +
            "            \"category_name\": \"15 August Video Status\",\n" +
            "            \"category_image\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/All-Category-Video/g.png\",\n" +
            "            \"category_image_thumb\": \"http://www.clipstore.example/webix/Video%20Status/LyricalVideoStatus/All-Category-Video/g.png\"\n" +
            "        }\n" +
            "    ]\n" +
            "}";
}

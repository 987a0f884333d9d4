/*
 * Holds the home screen payload as a tree of plain public fields. The root carries one AdvBean and
 * six lists of item records, and AdvBean in turn carries two single entries and a list of slides.
 * Under Gson, JSON keys map to fields of the same name, except the two fields annotated with
 * @SerializedName, which both read the key "news". No member computes or checks anything: each
 * getter returns its field and each setter overwrites it, so direct field access and accessors are
 * interchangeable. A missing object or list stays null and a missing int stays 0, so readers must
 * null-check before iterating.
 */
package com.cyrovel.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the tree. It has only the implicit no-argument constructor, so every reference field
 * starts as null until a parser or setter fills it.
 */
public class HomeDataBean {

    /**
     * This is the only non-list field on the root. If the response omits it, getAdv() returns
     * null, and chained calls such as getAdv().getSlide() throw a NullPointerException.
     */
    public AdvBean adv;
    /**
     * ArticleBean has the same four fields as GonggaoBean, but the two are separate types. Because
     * generics are invariant, this list cannot be assigned to a List<GonggaoBean> or the reverse.
     */
    public List<ArticleBean> article;
    public List<GonggaoBean> gonggao;
    /**
     * Elements are HotBeanX, the ten-field game record, not AdvBean.HotBean, the seven-field
     * title/url entry. The two names differ only by the X suffix, so pick the type by its fields.
     */
    public List<HotBeanX> hot;
    /**
     * Gson reads and writes this field under the key "news", so a JSON key literally named "newX"
     * would not fill it. Renaming the Java field is harmless, but changing the annotation value
     * changes which key is read.
     */
    @SerializedName("news")
    public List<NewBeanX> newX;
    /**
     * No annotation renames this field, so the underscore name itself must match the JSON key.
     * RecentPlayBean has every field of HotBeanX plus screen_type.
     */
    public List<RecentPlayBean> recent_play;
    /**
     * RecommendBean has exactly the same eleven fields as RecentPlayBean, but the types are
     * unrelated. A list of one cannot be passed where the other is expected without copying each
     * entry.
     */
    public List<RecommendBean> recommend;

    /**
     * Returns the stored reference itself, so changes made through the returned AdvBean are seen
     * by every later reader of this bean.
     */
    public AdvBean getAdv() {
        return adv;
    }

    /**
     * Returns the live list rather than a copy, so adding or removing items through it changes
     * this bean's data too.
     */
    public List<ArticleBean> getArticle() {
        return article;
    }

    public List<GonggaoBean> getGonggao() {
        return gonggao;
    }

    public List<HotBeanX> getHot() {
        return hot;
    }

    /**
     * The getter is named after the Java field, not after the "news" key that fills it.
     */
    public List<NewBeanX> getNewX() {
        return newX;
    }

    public List<RecentPlayBean> getRecent_play() {
        return recent_play;
    }

    public List<RecommendBean> getRecommend() {
        return recommend;
    }

    /**
     * Replaces the reference as given; passing null clears it, after which getAdv() returns null.
     */
    public void setAdv(AdvBean adv) {
        this.adv = adv;
    }

    /**
     * Stores the caller's list without copying it, so later changes the caller makes to that list
     * also show here.
     */
    public void setArticle(List<ArticleBean> article) {
        this.article = article;
    }

    public void setGonggao(List<GonggaoBean> gonggao) {
        this.gonggao = gonggao;
    }

    public void setHot(List<HotBeanX> hot) {
        this.hot = hot;
    }

    /**
     * Writes the field that the "news" key maps to. Setting it here does not touch AdvBean.newX,
     * which is a different field on a different object.
     */
    public void setNewX(List<NewBeanX> newX) {
        this.newX = newX;
    }

    public void setRecent_play(List<RecentPlayBean> recent_play) {
        this.recent_play = recent_play;
    }

    public void setRecommend(List<RecommendBean> recommend) {
        this.recommend = recommend;
    }

    /**
     * Holds two single entries and one list: a HotBean, a NewBean read from key "news", and
     * SlideBean elements. All three types have the same seven fields but share no supertype, so
     * code handling all of them must be written once per type.
     */
    public static class AdvBean {

        public HotBean hot;
        /**
         * This uses the same "news" key as on the root, but here the value is a single NewBean
         * object, not a list. Under Gson, a JSON array at this key therefore does not parse into
         * this field.
         */
        @SerializedName("news")
        public NewBean newX;
        /**
         * This is AdvBean's only list field; it is null if absent and may be empty otherwise.
         */
        public List<SlideBean> slide;

        public HotBean getHot() {
            return hot;
        }

        public NewBean getNewX() {
            return newX;
        }

        public List<SlideBean> getSlide() {
            return slide;
        }

        public void setHot(HotBean hot) {
            this.hot = hot;
        }

        public void setNewX(NewBean newX) {
            this.newX = newX;
        }

        public void setSlide(List<SlideBean> slide) {
            this.slide = slide;
        }

        /**
         * Single seven-field entry referenced by AdvBean.hot. It is field-for-field identical to
         * NewBean and SlideBean.
         */
        public static class HotBean {


            /**
             * data, target and url are plain strings; nothing here parses or validates them.
             */
            public String data;
            /**
             * Primitive int, so a missing key leaves 0 rather than null; an absent id and an
             * explicit 0 look the same to readers.
             */
            public int game_id;
            public String icon;
            public String target;
            public String title;
            /**
             * Raw int with no constants defined in this file. Each value is stored as given, and
             * any meaning is decided by the code that reads it.
             */
            public int type;
            public String url;

            public String getData() {
                return data;
            }

            public int getGame_id() {
                return game_id;
            }

            public String getIcon() {
                return icon;
            }

            public String getTarget() {
                return target;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public void setData(String data) {
                this.data = data;
            }

            public void setGame_id(int game_id) {
                this.game_id = game_id;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setTarget(String target) {
                this.target = target;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Single entry filled from AdvBean's "news" key, with the same seven fields and defaults
         * as HotBean.
         */
        public static class NewBean {


            public String data;
            public int game_id;
            public String icon;
            public String target;
            public String title;
            public int type;
            public String url;

            public String getData() {
                return data;
            }

            public int getGame_id() {
                return game_id;
            }

            public String getIcon() {
                return icon;
            }

            public String getTarget() {
                return target;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public void setData(String data) {
                this.data = data;
            }

            public void setGame_id(int game_id) {
                this.game_id = game_id;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setTarget(String target) {
                this.target = target;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Element type of AdvBean.slide. Unlike HotBean and NewBean it arrives in a list, so any
         * number of entries, including none, can be present.
         */
        public static class SlideBean {


            public String data;
            public int game_id;
            public String icon;
            public String target;
            public String title;
            /**
             * As in HotBean, type is an unchecked int that defaults to 0 when not sent.
             */
            public int type;
            public String url;

            public String getData() {
                return data;
            }

            public int getGame_id() {
                return game_id;
            }

            public String getIcon() {
                return icon;
            }

            public String getTarget() {
                return target;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public void setData(String data) {
                this.data = data;
            }

            public void setGame_id(int game_id) {
                this.game_id = game_id;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setTarget(String target) {
                this.target = target;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    /**
     * Four-field record whose create_time is kept as text, so no date parsing or time-zone
     * handling happens here.
     */
    public static class ArticleBean {


        /**
         * Defaults to 0 when the key is missing.
         */
        public int article_id;
        public String create_time;
        public String post_title;
        public String thumbnail;

        public int getArticle_id() {
            return article_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getPost_title() {
            return post_title;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setArticle_id(int article_id) {
            this.article_id = article_id;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setPost_title(String post_title) {
            this.post_title = post_title;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }
    }

    /**
     * Has the same fields and types as ArticleBean here and InformationBean elsewhere in the
     * package, yet it is a separate class.
     */
    public static class GonggaoBean {

        public int article_id;
        public String create_time;
        public String post_title;
        public String thumbnail;

        public int getArticle_id() {
            return article_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getPost_title() {
            return post_title;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setArticle_id(int article_id) {
            this.article_id = article_id;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setPost_title(String post_title) {
            this.post_title = post_title;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }
    }

    /**
     * Ten-field game entry of the root hot list. It is distinct from AdvBean.HotBean despite the
     * similar name.
     */
    public static class HotBeanX {


        /**
         * Held as an int with no range check; any value is stored as received.
         */
        public int down_status;
        public String down_url;
        public String features;
        public int game_id;
        public String game_name;
        public String game_type_name;
        public String icon;
        public String server_name;
        /**
         * server_time is a String, not a number, so nothing here compares or orders it as a time.
         */
        public String server_time;
        /**
         * Typed List<String>, so each element is expected to be a string. It is null when the key
         * is absent and possibly empty otherwise.
         */
        public List<String> tag_name;

        public int getDown_status() {
            return down_status;
        }

        public String getDown_url() {
            return down_url;
        }

        public String getFeatures() {
            return features;
        }

        public int getGame_id() {
            return game_id;
        }

        public String getGame_name() {
            return game_name;
        }

        public String getGame_type_name() {
            return game_type_name;
        }

        public String getIcon() {
            return icon;
        }

        public String getServer_name() {
            return server_name;
        }

        public String getServer_time() {
            return server_time;
        }

        public List<String> getTag_name() {
            return tag_name;
        }

        public void setDown_status(int down_status) {
            this.down_status = down_status;
        }

        public void setDown_url(String down_url) {
            this.down_url = down_url;
        }

        public void setFeatures(String features) {
            this.features = features;
        }

        public void setGame_id(int game_id) {
            this.game_id = game_id;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }

        public void setGame_type_name(String game_type_name) {
            this.game_type_name = game_type_name;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setServer_name(String server_name) {
            this.server_name = server_name;
        }

        public void setServer_time(String server_time) {
            this.server_time = server_time;
        }

        public void setTag_name(List<String> tag_name) {
            this.tag_name = tag_name;
        }
    }

    /**
     * Element type of the root newX list filled from key "news". It has field-for-field the same
     * members as HotBeanX.
     */
    public static class NewBeanX {
        public int down_status;
        public String down_url;
        public String features;
        public int game_id;
        public String game_name;
        public String game_type_name;
        public String icon;
        public String server_name;
        public String server_time;
        /**
         * Same List<String> shape as HotBeanX.tag_name; null when not sent.
         */
        public List<String> tag_name;

        public int getDown_status() {
            return down_status;
        }

        public String getDown_url() {
            return down_url;
        }

        public String getFeatures() {
            return features;
        }

        public int getGame_id() {
            return game_id;
        }

        public String getGame_name() {
            return game_name;
        }

        public String getGame_type_name() {
            return game_type_name;
        }

        public String getIcon() {
            return icon;
        }

        public String getServer_name() {
            return server_name;
        }

        public String getServer_time() {
            return server_time;
        }

        public List<String> getTag_name() {
            return tag_name;
        }

        public void setDown_status(int down_status) {
            this.down_status = down_status;
        }

        public void setDown_url(String down_url) {
            this.down_url = down_url;
        }

        public void setFeatures(String features) {
            this.features = features;
        }

        public void setGame_id(int game_id) {
            this.game_id = game_id;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }

        public void setGame_type_name(String game_type_name) {
            this.game_type_name = game_type_name;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setServer_name(String server_name) {
            this.server_name = server_name;
        }

        public void setServer_time(String server_time) {
            this.server_time = server_time;
        }

        public void setTag_name(List<String> tag_name) {
            this.tag_name = tag_name;
        }
    }

    /**
     * Has HotBeanX's ten fields plus screen_type, for eleven in all.
     */
    public static class RecentPlayBean {


        public int down_status;
        public String down_url;
        public String features;
        public int game_id;
        public String game_name;
        public String game_type_name;
        public String icon;
        /**
         * The one field this type adds over HotBeanX and NewBeanX; it defaults to 0 when not sent.
         */
        public int screen_type;
        public String server_name;
        public String server_time;
        public List<String> tag_name;

        public int getDown_status() {
            return down_status;
        }

        public String getDown_url() {
            return down_url;
        }

        public String getFeatures() {
            return features;
        }

        public int getGame_id() {
            return game_id;
        }

        public String getGame_name() {
            return game_name;
        }

        public String getGame_type_name() {
            return game_type_name;
        }

        public String getIcon() {
            return icon;
        }

        public int getScreen_type() {
            return screen_type;
        }

        public String getServer_name() {
            return server_name;
        }

        public String getServer_time() {
            return server_time;
        }

        public List<String> getTag_name() {
            return tag_name;
        }

        public void setDown_status(int down_status) {
            this.down_status = down_status;
        }

        public void setDown_url(String down_url) {
            this.down_url = down_url;
        }

        public void setFeatures(String features) {
            this.features = features;
        }

        public void setGame_id(int game_id) {
            this.game_id = game_id;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }

        public void setGame_type_name(String game_type_name) {
            this.game_type_name = game_type_name;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setScreen_type(int screen_type) {
            this.screen_type = screen_type;
        }

        public void setServer_name(String server_name) {
            this.server_name = server_name;
        }

        public void setServer_time(String server_time) {
            this.server_time = server_time;
        }

        public void setTag_name(List<String> tag_name) {
            this.tag_name = tag_name;
        }
    }

    /**
     * Same eleven fields as RecentPlayBean, including screen_type, but it is an unrelated type.
     */
    public static class RecommendBean {


        public int down_status;
        public String down_url;
        public String features;
        public int game_id;
        public String game_name;
        public String game_type_name;
        public String icon;
        /**
         * Int stored as given; 0 when absent, as in RecentPlayBean.
         */
        public int screen_type;
        public String server_name;
        public String server_time;
        public List<String> tag_name;

        public int getDown_status() {
            return down_status;
        }

        public String getDown_url() {
            return down_url;
        }

        public String getFeatures() {
            return features;
        }

        public int getGame_id() {
            return game_id;
        }

        public String getGame_name() {
            return game_name;
        }

        public String getGame_type_name() {
            return game_type_name;
        }

        public String getIcon() {
            return icon;
        }

        public int getScreen_type() {
            return screen_type;
        }

        public String getServer_name() {
            return server_name;
        }

        public String getServer_time() {
            return server_time;
        }

        public List<String> getTag_name() {
            return tag_name;
        }

        public void setDown_status(int down_status) {
            this.down_status = down_status;
        }

        public void setDown_url(String down_url) {
            this.down_url = down_url;
        }

        public void setFeatures(String features) {
            this.features = features;
        }

        public void setGame_id(int game_id) {
            this.game_id = game_id;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }

        public void setGame_type_name(String game_type_name) {
            this.game_type_name = game_type_name;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setScreen_type(int screen_type) {
            this.screen_type = screen_type;
        }

        public void setServer_name(String server_name) {
            this.server_name = server_name;
        }

        public void setServer_time(String server_time) {
            this.server_time = server_time;
        }

        public void setTag_name(List<String> tag_name) {
            this.tag_name = tag_name;
        }
    }
}

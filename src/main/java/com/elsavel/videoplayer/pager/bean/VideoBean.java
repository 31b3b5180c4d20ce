/*
 * Holds one video entry as it passes between JS and native code. RYVideoPlayer builds these
 * objects from JSON and converts them back to JSON when an item is tapped. Most values are
 * strings, including counts and yes/no flags. Only topPrice and isPlatTopping are Integer, and
 * only playIng and isplay are Boolean. Every field is public and also has a getter and setter. A
 * few accessor pairs share one field, so the same value can be read or written under more than one
 * property name.
 */
package com.elsavel.videoplayer.pager.bean;

public class VideoBean {

    public String id;
    public String userId;
    public String nickname;
    /**
     * 视频封面
     */
    public String coverImage;

    public String goodsIds;

    public String goodsName;
    /**
     * 地址
     */
    public String address;


    /**
     * 视频所属的分类id,该字段为int类型的数组，由分类的id拼接成的
     */
    public String videoClassifyId;
    /**
     * 视频所属的分类名称,该字段为字符串的数组，由分类的Name拼接成的
     */
    public String videoClassifyName;

    /**
     * 0不打赏 1打赏
     */
    public String isReward;
    /**
     * 打赏金额
     */
    public String rewardPrices;

    /**
     * 时长
     */
    public String duration;
    /**
     * 电话
     */
    public String mobile;
    /**
     * 是否是自己发布的作品 0否 1是
     */
    public String isSelf;

    /**
     * A boxed Integer, so it stays null when the source JSON lacks the key instead of defaulting
     * to 0.
     */
    public Integer topPrice;

    public String content;

    /**
     * Boolean wrappers that stay null when absent, so code that unboxes them needs a null check
     * first. The two names differ only in spelling and case, which makes them easy to mix up.
     */
    public Boolean playIng;
    public Boolean isplay;

    /**
     * Held as a String, while isPlatTopping below is an Integer, so the two topping flags must be
     * compared using different types.
     */
    public String isUserTopping;

    public Integer isPlatTopping;

    public String getId() {
        return this.id;
    }
    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return this.userId;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return this.nickname;
    }
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * 标题
     */
    public String title;
    /**
     * 视频地址
     */
    public String videoUrl;
    /**
     * 点赞数量
     */
    public String likeNum;
    /**
     * 分享数量
     */
    public String shareNum;
    /**
     * 评论数量
     */
    public String commentNum;
    /**
     * Like the other counts, collectNum is text, so any arithmetic on it needs parsing first.
     */
    public String collectNum;
    /**
     * 作者头像
     */
    public String avatar;
    /**
     * These yes/no flags are held as strings, like isSelf and isReward; this class places no check
     * on their values.
     */
    public String isLike;

    public String isCollect;

    public String isFollow;

    public String isPlatform;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public String getShareNum() {
        return shareNum;
    }

    public void setShareNum(String shareNum) {
        this.shareNum = shareNum;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    /**
     * A second accessor pair over the same nickname field, exposing it as nickName as well as
     * nickname. A value set through either name is returned by both getters.
     */
    public String getNickName() {
        return nickname;
    }

    public void setNickName(String nickName) {
        this.nickname = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * The parameter is named authorImgUrl, but the method writes the avatar field.
     */
    public void setAvatar(String authorImgUrl) {
        this.avatar = authorImgUrl;
    }

    public String getCoverImage() {
        return coverImage;
    }

    /**
     * Both setCoverImgUrl and setCoverImage write coverImage, so input under either property name
     * lands in one field. If both names are present, whichever setter is applied last wins.
     */
    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImage = coverImgUrl;
    }

    public String getGoodsIds() {
        return goodsIds;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public String getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(String collectNum) {
        this.collectNum = collectNum;
    }

    /**
     * Has no backing field and returns a constant empty string whatever the input held. A JSON
     * object built through the getters still carries a musicName entry.
     */
    public String getMusicName() {
        return "";
    }

    /**
     * Same as getMusicName, with no backing field and a constant empty result for musicImgUrl.
     */
    public String getMusicImgUrl() {
        return "";
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getIsSelf() {
        return isSelf;
    }

    public String getAddress() {
        return address;
    }

    public String getIsPlatform() {
        return isPlatform;
    }

    public void setIsPlatform(String isPlatform) {
        this.isPlatform = isPlatform;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setGoodsIds(String goodsIds) {
        this.goodsIds = goodsIds;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setIsSelf(String isSelf) {
        this.isSelf = isSelf;
    }

    public String getVideoClassifyId() {
        return videoClassifyId;
    }

    public void setVideoClassifyId(String videoClassifyId) {
        this.videoClassifyId = videoClassifyId;
    }

    public String getVideoClassifyName() {
        return videoClassifyName;
    }

    public void setVideoClassifyName(String videoClassifyName) {
        this.videoClassifyName = videoClassifyName;
    }

    public String getIsReward() {
        return isReward;
    }

    public void setIsReward(String isReward) {
        this.isReward = isReward;
    }

    public String getRewardPrices() {
        return rewardPrices;
    }

    public void setRewardPrices(String rewardPrices) {
        this.rewardPrices = rewardPrices;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The boxed getters and setters pass null through unchanged, so a missing value stays null
     * rather than becoming zero or false.
     */
    public Integer getTopPrice() {
        return topPrice;
    }

    public void setTopPrice(Integer topPrice) {
        this.topPrice = topPrice;
    }

    public Boolean getPlayIng() {
        return playIng;
    }

    public void setPlayIng(Boolean playIng) {
        this.playIng = playIng;
    }

    public Boolean getIsplay() {
        return isplay;
    }

    public void setIsplay(Boolean isplay) {
        this.isplay = isplay;
    }

    public String getIsUserTopping() {
        return isUserTopping;
    }

    public void setIsUserTopping(String isUserTopping) {
        this.isUserTopping = isUserTopping;
    }

    public Integer getIsPlatTopping() {
        return isPlatTopping;
    }

    public void setIsPlatTopping(Integer isPlatTopping) {
        this.isPlatTopping = isPlatTopping;
    }

}

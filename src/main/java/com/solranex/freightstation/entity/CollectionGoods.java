package com.solranex.freightstation.entity;

/**
 * One goods source the logged-in user collected (我的收藏-货源), as MyPublishGoods returns it: the
 * goods' own fields plus the id of the collection, which DelMyFollow takes.
 */
public class CollectionGoods {
    private int Id;
    private int UserId;
    private int CollectionId;
    private String OriginDetailAddress;
    private String DestinationDetailAddress;
    private String SupplyDetail;
    private String CommodityName;
    private String PublishTime;

    public int getId() {
        return Id;
    }

    public int getUserId() {
        return UserId;
    }

    public int getCollectionId() {
        return CollectionId;
    }

    public String getOriginDetailAddress() {
        return OriginDetailAddress;
    }

    public String getDestinationDetailAddress() {
        return DestinationDetailAddress;
    }

    public String getSupplyDetail() {
        return SupplyDetail;
    }

    public String getCommodityName() {
        return CommodityName;
    }

    public String getPublishTime() {
        return PublishTime;
    }
}

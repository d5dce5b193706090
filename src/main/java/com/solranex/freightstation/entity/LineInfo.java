/*
 * Holds one route listing: ids for identity and ownership, origin, destination and vehicle as
 * display strings, and the same places and vehicle broken down into numeric ids and separate
 * names. Every accessor only stores or returns its own field, so no field is derived from another;
 * Origin, for example, is not rebuilt from OriginProvinceName and OriginCityName, and callers that
 * fill one form must fill the other themselves. Unset ints read 0 and unset strings read null.
 * Every field is a primitive or a String, so a whole instance can go through standard Java
 * serialization.
 */
package com.solranex.freightstation.entity;

import java.io.Serializable;

/**
 * No constructor is declared, so an instance starts with every field at its default and is filled
 * through setters.
 */
public class LineInfo implements Serializable{
//  "Id": 1,
    private int Id;
//  "CollectionId": 111,
    private String CollectionId;
//  "UserId": 11,
    private int UserId;
// "NodeType": "路线",
    private String NodeType;
//  "ResourcePlatform": "平台来源",
    private String ResourcePlatform;
//  "Origin": "出发地",
    private String Origin;
//  "Destination": "目的地",
    private String Destination;
//  "PublishTime": "2017-02-13",
    private String PublishTime;
//  "Condition": "车型",
    private String Condition;
//  "CompanyName": "公司名称",
    private String CompanyName;
//  "FollowTime": "关注时间",
    private String FollowTime;
//  "DepartTime": "出发时间",
    private String DepartTime;
//  "TransportType": "整车零担",
    private String TransportType;
//  "Count": 111
    private int Count;


//  "OriginProId":
    private int OriginProId;
//  "OriginCityId":
    private int OriginCityId;
//  "OriginCountyId":
    private int OriginCountyId;
//  "OriginDetailAddress":
    private String OriginDetailAddress;
//  "DestinationProId":
    private int DestinationProId;
//  "DestinationCityId":
    private int DestinationCityId;
//  "DestinationCountyId":
    private int DestinationCountyId;
//  "DestinationDetailAddress":
    private String DestinationDetailAddress;
//  "TransportTypeId":
    private String TransportTypeId;
//  "CarModelId": 1,
    private int CarModelId;
//  "CarLongId": 1,
    private int CarLongId;

//        "CarModel": "中途",
    private String CarModel;
//        "CarLong": "小",
    private String CarLong;
//        "ContactPerson":
    private String ContactPerson;
//        "ContactPhone":
    private String ContactPhone;


//  "OriginProvinceName":
    private String OriginProvinceName;
//  "OriginCityName":
    private String OriginCityName;
//  "OriginCountyName":
    private String OriginCountyName;
//  "DestinationProvinceName":
    private String DestinationProvinceName;
//  "DestinationCityName":
    private String DestinationCityName;
//  "DestinationCountyName":
    private String DestinationCountyName;
//       "CapacityDetail": "运力详情"
    private String CapacityDetail;
    /**
     * CompanyLogo is the only field without a sample comment above it; like the other text fields
     * it defaults to null.
     */
    private String CompanyLogo;


    /**
     * Accessors follow field order and each touches only its own field; bean property names are
     * lower-cased from the accessor, so getId gives id while the field is Id.
     */
    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    /**
     * CollectionId is a String, as in GoodsInfo, while Id and UserId are ints, so equality checks
     * across them need a conversion.
     */
    public String getCollectionId() {
        return CollectionId;
    }

    public void setCollectionId(String collectionId) {
        CollectionId = collectionId;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public String getNodeType() {
        return NodeType;
    }

    public void setNodeType(String nodeType) {
        NodeType = nodeType;
    }

    public String getResourcePlatform() {
        return ResourcePlatform;
    }

    public void setResourcePlatform(String resourcePlatform) {
        ResourcePlatform = resourcePlatform;
    }

    /**
     * Origin and Destination are single strings kept alongside the separate province, city and
     * county fields; changing one does not change the others.
     */
    public String getOrigin() {
        return Origin;
    }

    public void setOrigin(String origin) {
        Origin = origin;
    }

    public String getDestination() {
        return Destination;
    }

    public void setDestination(String destination) {
        Destination = destination;
    }

    public String getPublishTime() {
        return PublishTime;
    }

    public void setPublishTime(String publishTime) {
        PublishTime = publishTime;
    }

    /**
     * Condition is free text and is not tied to CarModel or CarLong in this class.
     */
    public String getCondition() {
        return Condition;
    }

    public void setCondition(String condition) {
        Condition = condition;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getFollowTime() {
        return FollowTime;
    }

    public void setFollowTime(String followTime) {
        FollowTime = followTime;
    }

    /**
     * DepartTime, PublishTime and FollowTime are unchecked strings, so sorting them as strings
     * matches time order only if every value uses the same fixed-width format.
     */
    public String getDepartTime() {
        return DepartTime;
    }

    public void setDepartTime(String departTime) {
        DepartTime = departTime;
    }

    public String getTransportType() {
        return TransportType;
    }

    public void setTransportType(String transportType) {
        TransportType = transportType;
    }

    /**
     * Count defaults to 0 and changes only through setCount.
     */
    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }

    public int getOriginProId() {
        return OriginProId;
    }

    public void setOriginProId(int originProId) {
        OriginProId = originProId;
    }

    public int getOriginCityId() {
        return OriginCityId;
    }

    public void setOriginCityId(int originCityId) {
        OriginCityId = originCityId;
    }

    public int getOriginCountyId() {
        return OriginCountyId;
    }

    public void setOriginCountyId(int originCountyId) {
        OriginCountyId = originCountyId;
    }

    public String getOriginDetailAddress() {
        return OriginDetailAddress;
    }

    public void setOriginDetailAddress(String originDetailAddress) {
        OriginDetailAddress = originDetailAddress;
    }

    public int getDestinationProId() {
        return DestinationProId;
    }

    public void setDestinationProId(int destinationProId) {
        DestinationProId = destinationProId;
    }

    public int getDestinationCityId() {
        return DestinationCityId;
    }

    public void setDestinationCityId(int destinationCityId) {
        DestinationCityId = destinationCityId;
    }

    public int getDestinationCountyId() {
        return DestinationCountyId;
    }

    public void setDestinationCountyId(int destinationCountyId) {
        DestinationCountyId = destinationCountyId;
    }

    public String getDestinationDetailAddress() {
        return DestinationDetailAddress;
    }

    public void setDestinationDetailAddress(String destinationDetailAddress) {
        DestinationDetailAddress = destinationDetailAddress;
    }

    /**
     * TransportTypeId is a String while the other place and vehicle ids here are ints, matching
     * GoodsInfo for this field only.
     */
    public String getTransportTypeId() {
        return TransportTypeId;
    }

    public void setTransportTypeId(String transportTypeId) {
        TransportTypeId = transportTypeId;
    }

    /**
     * CarModelId and CarLongId are ints here but Strings in GoodsInfo, so copying from GoodsInfo
     * needs Integer.parseInt, which throws NumberFormatException on null or on non-numeric text
     * such as "1a".
     */
    public int getCarModelId() {
        return CarModelId;
    }

    public void setCarModelId(int carModelId) {
        CarModelId = carModelId;
    }

    public int getCarLongId() {
        return CarLongId;
    }

    public void setCarLongId(int carLongId) {
        CarLongId = carLongId;
    }

    public String getCarModel() {
        return CarModel;
    }

    public void setCarModel(String carModel) {
        CarModel = carModel;
    }

    public String getCarLong() {
        return CarLong;
    }

    public void setCarLong(String carLong) {
        CarLong = carLong;
    }

    public String getContactPerson() {
        return ContactPerson;
    }

    public void setContactPerson(String contactPerson) {
        ContactPerson = contactPerson;
    }

    public String getContactPhone() {
        return ContactPhone;
    }

    public void setContactPhone(String contactPhone) {
        ContactPhone = contactPhone;
    }

    public String getOriginProvinceName() {
        return OriginProvinceName;
    }

    public void setOriginProvinceName(String originProvinceName) {
        OriginProvinceName = originProvinceName;
    }

    public String getOriginCityName() {
        return OriginCityName;
    }

    public void setOriginCityName(String originCityName) {
        OriginCityName = originCityName;
    }

    public String getOriginCountyName() {
        return OriginCountyName;
    }

    public void setOriginCountyName(String originCountyName) {
        OriginCountyName = originCountyName;
    }

    public String getDestinationProvinceName() {
        return DestinationProvinceName;
    }

    public void setDestinationProvinceName(String destinationProvinceName) {
        DestinationProvinceName = destinationProvinceName;
    }

    public String getDestinationCityName() {
        return DestinationCityName;
    }

    public void setDestinationCityName(String destinationCityName) {
        DestinationCityName = destinationCityName;
    }

    public String getDestinationCountyName() {
        return DestinationCountyName;
    }

    public void setDestinationCountyName(String destinationCountyName) {
        DestinationCountyName = destinationCountyName;
    }

    /**
     * CapacityDetail is free text with no length or format limit applied here.
     */
    public String getCapacityDetail() {
        return CapacityDetail;
    }

    public void setCapacityDetail(String capacityDetail) {
        CapacityDetail = capacityDetail;
    }

    public String getCompanyLogo() {
        return CompanyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        CompanyLogo = companyLogo;
    }
}

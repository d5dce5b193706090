/*
 * Holds one goods listing as a flat set of fields, each with a public getter and setter and no
 * other logic. Every setter stores its argument unchanged and every getter returns it, so a field
 * never set reads as null, 0 or 0.0 by its Java type. Origin and destination are carried twice, as
 * names and as numeric ids, and only whoever fills the object keeps the two in step. Serializable
 * works because every field is a primitive or a String.
 */
package com.solranex.freightstation.entity;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field at its default
 * until a setter runs.
 */
public class GoodsInfo  implements Serializable{
 /**
  * Fields start with a capital letter while accessors use the usual prefix, so the bean property
  * is id while the field is Id.
  */
 private int Id;
 private int UserId;
 /**
  * CollectionId is a String although Id and UserId are ints, so comparing it to either needs an
  * explicit conversion.
  */
 private String CollectionId;
 private String CommodityName;
 /**
  * These six name fields mirror the id fields further down, from OriginProId to
  * DestinationCountyId; setting one group does not update the other.
  */
 private String OriginProvinceName;
 private String OriginCityName;
 private String OriginCountyName;
 private String DestinationProvinceName;
 private String DestinationCityName;
 private String DestinationCountyName;
 /**
  * SendTime, EndTime, PublishTime and FollowTime are plain strings with no enforced format, so
  * ordering or date arithmetic must parse them first.
  */
 private String SendTime;
 private String SupplyDetail;
 /**
  * A value such as 2.5 means something only together with WeightVolumeUnit; when unset it reads
  * 0.0.
  */
 private double WeightVolume;
 private String WeightVolumeUnit;
 /**
  * Unset int ids read 0, so inside this class 0 cannot be told apart from a missing id.
  */
 private int OriginProId;
 private int OriginCityId;
 private int OriginCountyId;
 private String OriginDetailAddress;
 private int DestinationProId;
 private int DestinationCityId;
 private int DestinationCountyId;
 private String DestinationDetailAddress;
 private int GoodsCategory;
 private int GoodsType;
 /**
  * ExceptAccount is a String rather than a number and pairs with ExceptAccountUnit, just as
  * WeightVolume pairs with its unit.
  */
 private String ExceptAccount;
 private String ExceptAccountUnit;
 private String TransportType;
 /**
  * TransportTypeId, CarModelId and CarLongId are Strings here, while LineInfo declares CarModelId
  * and CarLongId as int, so copying between the two classes needs a parse or toString.
  */
 private String TransportTypeId;
 private String EndTime;
 private String ContactPerson;
 private String ContactPhone;
 private String PublishTime;
 private String CompanyName;
 private String FollowTime;
 private int Count;
 private String CarModel;
 private String CarModelId;
 private String CarLong;
 private String CarLongId;



 /**
  * Accessors are not in field order; each touches only its own field, so their order has no
  * effect.
  */
 public String getTransportTypeId() {
  return TransportTypeId;
 }

 public void setTransportTypeId(String transportTypeId) {
  TransportTypeId = transportTypeId;
 }

 public String getPublishTime() {
  return PublishTime;
 }

 public void setPublishTime(String publishTime) {
  PublishTime = publishTime;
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

 public int getCount() {
  return Count;
 }

 public void setCount(int count) {
  Count = count;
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

 public String getSupplyDetail() {
  return SupplyDetail;
 }

 public void setSupplyDetail(String supplyDetail) {
  SupplyDetail = supplyDetail;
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

 public String getCarModelId() {
  return CarModelId;
 }

 public void setCarModelId(String carModelId) {
  CarModelId = carModelId;
 }

 public String getCarLongId() {
  return CarLongId;
 }

 public void setCarLongId(String carLongId) {
  CarLongId = carLongId;
 }

 public int getId() {
  return Id;
 }



 public String getEndTime() {
  return EndTime;
 }

 public void setEndTime(String endTime) {
  EndTime = endTime;
 }

 public void setId(int id) {
  Id = id;
 }

 public int getUserId() {
  return UserId;
 }

 public void setUserId(int userId) {
  UserId = userId;
 }

 public String getCollectionId() {
  return CollectionId;
 }

 public void setCollectionId(String collectionId) {
  CollectionId = collectionId;
 }

 public String getCommodityName() {
  return CommodityName;
 }

 public void setCommodityName(String commodityName) {
  CommodityName = commodityName;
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

 public String getSendTime() {
  return SendTime;
 }

 public void setSendTime(String sendTime) {
  SendTime = sendTime;
 }

 public double getWeightVolume() {
  return WeightVolume;
 }

 public void setWeightVolume(double weightVolume) {
  WeightVolume = weightVolume;
 }

 public String getWeightVolumeUnit() {
  return WeightVolumeUnit;
 }

 public void setWeightVolumeUnit(String weightVolumeUnit) {
  WeightVolumeUnit = weightVolumeUnit;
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

 public int getGoodsCategory() {
  return GoodsCategory;
 }

 public void setGoodsCategory(int goodsCategory) {
  GoodsCategory = goodsCategory;
 }

 public int getGoodsType() {
  return GoodsType;
 }

 public void setGoodsType(int goodsType) {
  GoodsType = goodsType;
 }

 public String getExceptAccount() {
  return ExceptAccount;
 }

 public void setExceptAccount(String exceptAccount) {
  ExceptAccount = exceptAccount;
 }

 public String getExceptAccountUnit() {
  return ExceptAccountUnit;
 }

 public void setExceptAccountUnit(String exceptAccountUnit) {
  ExceptAccountUnit = exceptAccountUnit;
 }

 public String getTransportType() {
  return TransportType;
 }

 public void setTransportType(String transportType) {
  TransportType = transportType;
 }
}

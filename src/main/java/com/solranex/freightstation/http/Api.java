/*
 * Declares the app's server calls as a Retrofit service interface nested in Api. Retrofit
 * implements the interface, turning each method into an HTTP request whose answer is parsed into a
 * Result. A method only returns an RxJava Observable; the request goes out when that Observable is
 * subscribed. Arguments are positional and keys are sent exactly as written, so their letter case
 * is part of each call. Nothing here keeps state: paging, user ids and platform values come from
 * the caller on every call, and UserId is declared as int in some calls and as String in others.
 */
package com.solranex.freightstation.http;

import com.solranex.freightstation.entity.Feedbacks;
import com.solranex.freightstation.entity.CollectionGoods;
import com.solranex.freightstation.entity.CollectionLine;
import com.solranex.freightstation.entity.MyFans;
import com.solranex.freightstation.entity.Result;
import com.solranex.freightstation.entity.AdrAreas;
import com.solranex.freightstation.entity.AdrCity;
import com.solranex.freightstation.entity.AdrProvince;
import com.solranex.freightstation.entity.CarLong;
import com.solranex.freightstation.entity.CarType;
import com.solranex.freightstation.entity.CollectionCompany;
import com.solranex.freightstation.entity.FreightUnit;
import com.solranex.freightstation.entity.GoodsInfo;
import com.solranex.freightstation.entity.LineInfo;
import com.solranex.freightstation.entity.LoadWeight;
import com.solranex.freightstation.entity.ThingsStyle;
import com.solranex.freightstation.entity.ThingsType;
import com.solranex.freightstation.entity.Users;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

import java.util.List;

/**
 * The server's calls: one path per method, named after it; reads are GET with query parameters,
 * writes are POST forms.
 */
public class Api {
    public interface ProjectService {
        // account
        @FormUrlEncoded
        @POST("Login")
        Observable<Result<Users>> Login(@Field("UserName") String UserName, @Field("PasswordMd5") String PasswordMd5);

        /**
         * Unlike Login, whose data is one Users, this gives a list, so a caller takes its user
         * from the list and must handle an empty one.
         */
        @GET("GetUserInfo")
        Observable<Result<List<Users>>> GetUserInfo(@Query("UserId") String UserId, @Query("UserName") String UserName, @Query("SourceNum") String SourceNum);

        /**
         * Raw Result: data has no declared type here, so only the flags and message are typed.
         */
        @GET("CheckUser")
        Observable<Result> CheckUser(@Query("UserName") String UserName);

        /**
         * Posts the mobile number and SourceNum as a form and gets a raw Result.
         */
        @FormUrlEncoded
        @POST("SendCode")
        Observable<Result> SendCode(@Field("Mobile") String Mobile, @Field("SourceNum") String SourceNum);

        /**
         * Nine form fields, all Strings and all positional: two swapped arguments still compile
         * and are sent under each other's keys. RegisterSourse and PassWord go out spelled as
         * written.
         */
        @FormUrlEncoded
        @POST("Register")
        Observable<Result> Register(@Field("NodeType") String NodeType, @Field("ResourcePlatform") String ResourcePlatform,
                                    @Field("UserName") String UserName, @Field("PassWord") String PassWord,
                                    @Field("CompanyName") String CompanyName, @Field("Mobile") String Mobile,
                                    @Field("Code") String Code, @Field("SourceNum") String SourceNum,
                                    @Field("RegisterSourse") String RegisterSourse);

        /**
         * Query keys UserName, Mobile and SourceNum, with the same raw Result as CheckUser.
         */
        @GET("CheckPhone")
        Observable<Result> CheckPhone(@Query("UserName") String UserName, @Query("Mobile") String Mobile, @Query("SourceNum") String SourceNum);

        /**
         * Sends no SourceNum, unlike SendCode and CheckPhone.
         */
        @FormUrlEncoded
        @POST("UpdatePwd")
        Observable<Result> UpdatePwd(@Field("UserName") String UserName, @Field("Mobile") String Mobile,
                                     @Field("Code") String Code, @Field("PassWord") String PassWord);

        // details
        @GET("GetCompanyabstract")
        Observable<Result<com.solranex.freightstation.entity.Introduce>> GetCompanyabstract(@Query("CompanyId") String CompanyId);

        /**
         * IsPage is a boolean, sent as true or false; CurrentPage and PageSize are ints. UserId is
         * a String here but an int in MyWatchful, so callers pass different types for the same
         * key.
         */
        @GET("CompanyAlbum")
        Observable<Result<List<com.solranex.freightstation.entity.Photo>>> CompanyAlbum(@Query("IsPage") boolean IsPage, @Query("CurrentPage") int CurrentPage,
                                                                                         @Query("PageSize") int PageSize, @Query("UserId") String UserId);

        /**
         * Returns the Contact rows for one user in a single answer, with no paging parameters.
         */
        @GET("GetContact")
        Observable<Result<List<com.solranex.freightstation.entity.Contact>>> GetContact(@Query("UserId") String UserId, @Query("SourceNum") String SourceNum);

        /**
         * The paging values come first and UserId after them; other calls order these differently,
         * so each call must follow its own signature.
         */
        @GET("MyWatchful")
        Observable<Result<List<com.solranex.freightstation.entity.Watchful>>> MyWatchful(@Query("IsPage") boolean IsPage, @Query("CurrentPage") int CurrentPage,
                                                                                          @Query("PageSize") int PageSize, @Query("UserId") int UserId,
                                                                                          @Query("SourceNum") String SourceNum);

        /**
         * Posted as a form; CollectionId picks the watched entry, next to the int UserId.
         */
        @FormUrlEncoded
        @POST("CancelWatchful")
        Observable<Result> CancelWatchful(@Field("UserId") int UserId, @Field("CollectionId") int CollectionId, @Field("SourceNum") String SourceNum);

        // home
        @GET("GetAreaInfoList")
        Observable<Result<List<com.solranex.freightstation.entity.Address>>> GetAreaInfoList();

        /**
         * Takes no parameters, so nothing from the caller shapes the answer.
         */
        @GET("GetHotCity")
        Observable<Result<List<com.solranex.freightstation.entity.HotCity>>> GetHotCity();

        /**
         * The key keys is lowercase and sent as written; the value is URL-encoded by Retrofit.
         */
        @GET("GetSearchAreaInfoList")
        Observable<Result<List<com.solranex.freightstation.entity.SearchCity>>> GetSearchAreaInfoList(@Query("keys") String keys);

        /**
         * Both keys start lowercase, unlike most calls here. MainIndexFragment passes the city's
         * area code as resourcePlatform and "zph" as sourceNum, in that order.
         */
        @GET("getTurnadvertisement")
        Observable<Result<List<com.solranex.freightstation.entity.HomeTopImages>>> getTurnadvertisement(@Query("resourcePlatform") String resourcePlatform,
                                                                        @Query("sourceNum") String sourceNum);

        /**
         * Returns one NodeTypeInfo, not a list; nodeType and keyWords are lowercase keys.
         */
        @GET("getNumInfo")
        Observable<Result<com.solranex.freightstation.entity.NodeTypeInfo>> getNumInfo(@Query("nodeType") String nodeType, @Query("keyWords") String keyWords);

        /**
         * Fourteen query parameters, eleven of them Strings; a null one is dropped from the URL,
         * so the server sees that filter as absent rather than empty.
         */
        @GET("GetDistribution")
        Observable<Result<List<com.solranex.freightstation.entity.Station>>> GetDistribution(@Query("NodeType") String NodeType, @Query("ResourcePlatform") String ResourcePlatform,
                                                             @Query("SourceNum") String SourceNum, @Query("SerialNumber") String SerialNumber,
                                                             @Query("LoginUserId") String LoginUserId, @Query("IsPage") boolean IsPage,
                                                             @Query("CurrentPage") int CurrentPage, @Query("PageSize") int PageSize,
                                                             @Query("KeyWords") String KeyWords, @Query("BusinessNodeType") String BusinessNodeType,
                                                             @Query("BusinessId") String BusinessId, @Query("ProId") String ProId,
                                                             @Query("CityId") String CityId, @Query("CountyId") String CountyId);

        /**
         * Twenty-two positional parameters, nineteen of them Strings, ending in originCountyId
         * with a lowercase o while the destination keys are capitalized; a misplaced String
         * compiles and goes out under the wrong key.
         */
        @GET("getSupplyTrade")
        Observable<Result<List<com.solranex.freightstation.entity.GoodsInfo>>> getSupplyTrade(@Query("NodeType") String NodeType, @Query("ResourcePlatform") String ResourcePlatform,
                                                             @Query("SourceNum") String SourceNum, @Query("SerialNumber") String SerialNumber,
                                                             @Query("LoginUserId") String LoginUserId, @Query("IsPage") boolean IsPage,
                                                             @Query("CurrentPage") int CurrentPage, @Query("PageSize") int PageSize,
                                                             @Query("OriginProId") String OriginProId, @Query("OriginCityId") String OriginCityId,
                                                             @Query("DestinationProId") String DestinationProId,
                                                             @Query("DestinationCityId") String DestinationCityId,
                                                             @Query("DestinationCountyId") String DestinationCountyId, @Query("UserId") String UserId,
                                                             @Query("GoodsTypeValue") String GoodsTypeValue, @Query("GoodsType") String GoodsType,
                                                             @Query("SendTimeBegin") String SendTimeBegin, @Query("SendTimeEnd") String SendTimeEnd,
                                                             @Query("WeightVolumeBegin") String WeightVolumeBegin,
                                                             @Query("WeightVolumeEnd") String WeightVolumeEnd, @Query("KeyWords") String KeyWords,
                                                             @Query("originCountyId") String originCountyId);

        /**
         * Laid out like getSupplyTrade but led by an Id, with TransportTypeValue and TransportType
         * in place of the goods, send-time and weight filters; nineteen parameters in all.
         */
        @GET("GetCapacity")
        Observable<Result<List<com.solranex.freightstation.entity.LineInfo>>> GetCapacity(@Query("Id") String Id, @Query("NodeType") String NodeType,
                                                          @Query("ResourcePlatform") String ResourcePlatform, @Query("SourceNum") String SourceNum,
                                                          @Query("SerialNumber") String SerialNumber, @Query("LoginUserId") String LoginUserId,
                                                          @Query("IsPage") boolean IsPage, @Query("CurrentPage") int CurrentPage,
                                                          @Query("PageSize") int PageSize, @Query("OriginProId") String OriginProId,
                                                          @Query("OriginCityId") String OriginCityId, @Query("DestinationProId") String DestinationProId,
                                                          @Query("DestinationCityId") String DestinationCityId,
                                                          @Query("DestinationCountyId") String DestinationCountyId, @Query("UserId") String UserId,
                                                          @Query("TransportTypeValue") String TransportTypeValue, @Query("TransportType") String TransportType,
                                                          @Query("KeyWords") String KeyWords, @Query("originCountyId") String originCountyId);

        // map
        @GET("GetDistributionByMap")
        Observable<Result<List<com.solranex.freightstation.entity.Prepare>>> GetDistributionByMap(@Query("NodeType") String NodeType, @Query("ResourcePlatform") String ResourcePlatform, @Query("SourceNum") String SourceNum, @Query("BaiduMapX") String BaiduMapX, @Query("BaiduMapY") String BaiduMapY, @Query("KeyWords") String KeyWords);
        // search
        @GET("getHotSearch")
        Observable<Result<List<com.solranex.freightstation.entity.HotData>>> getHotSearch(@Query("SourceNum") String SourceNum, @Query("ResourcePlatform") String ResourcePlatform, @Query("IsPage") boolean IsPage, @Query("CurrentPage") int CurrentPage, @Query("PageSize") int PageSize);
        // account menu
        @FormUrlEncoded
        @POST("SaveExtendedUser")
        Observable<Result> SaveExtendedUser(@Field("UserId") int UserId, @Field("NodeType") String NodeType,
                                            @Field("resourcePlatform") String resourcePlatform, @Field("SourceNum") String SourceNum,
                                            @Field("BusinessAreapId") String BusinessAreapId, @Field("BusinessAreacId") String BusinessAreacId,
                                            @Field("CompanyName") String CompanyName, @Field("BusinessLogo") String BusinessLogo,
                                            @Field("btflIdentifier") String btflIdentifier, @Field("proId") String proId,
                                            @Field("cityId") String cityId, @Field("countyId") String countyId,
                                            @Field("Address") String Address, @Field("mapx") String mapx, @Field("mapy") String mapy);

        /**
         * Sends the old password, then the new one under both NewPassword and ConfirmPassword; no
         * comparison between them happens here.
         */
        @FormUrlEncoded
        @POST("EditPassword")
        Observable<Result> EditPassword(@Field("UserId") int UserId, @Field("OldPassword") String OldPassword,
                                        @Field("NewPassword") String NewPassword, @Field("ConfirmPassword") String ConfirmPassword);

        /**
         * UserId is a String in this form, where SaveContact posts it as an int.
         */
        @FormUrlEncoded
        @POST("AddBusinessArea")
        Observable<Result> AddBusinessArea(@Field("ResourcePlatform") String ResourcePlatform, @Field("UserId") String UserId,
                                           @Field("ProId") String ProId, @Field("CityId") String CityId);

        /**
         * Id is a String, so a caller can pass null and the Id field is then left out of the form;
         * UserId is an int and so is always sent.
         */
        @FormUrlEncoded
        @POST("SaveContact")
        Observable<Result> SaveContact(@Field("NodeType") String NodeType, @Field("ResourcePlatform") String ResourcePlatform,
                                       @Field("Id") String Id, @Field("UserId") int UserId,
                                       @Field("ContactPerson") String ContactPerson, @Field("ContactMobile") String ContactMobile,
                                       @Field("ContactPhone") String ContactPhone, @Field("ContactPost") String ContactPost,
                                       @Field("ContactDepartment") String ContactDepartment, @Field("ContactFax") String ContactFax,
                                       @Field("ContactEmail") String ContactEmail);

        /**
         * Deletes by the contact's int Id alone; no user or platform field is sent.
         */
        @FormUrlEncoded
        @POST("DeleteContact")
        Observable<Result> DeleteContact(@Field("Id") int Id);

        /**
         * ContactId and UserId are Strings here, though Contact.getId returns an int, so a caller
         * converts it first.
         */
        @FormUrlEncoded
        @POST("SetFirstContact")
        Observable<Result> SetFirstContact(@Field("ContactId") String ContactId, @Field("UserId") String UserId,
                                           @Field("SourceNum") String SourceNum);
        // publishing
        @GET("GetTransportType")
        Observable<Result<List<com.solranex.freightstation.entity.TranSportType>>> GetTransportType();

        /**
         * This and the dictionary calls after it take no parameters; each returns a list of its
         * own row type.
         */
        @GET("GetCarModel")
        Observable<Result<List<CarType>>> GetCarModel();

        @GET("GetCarLong")
        Observable<Result<List<CarLong>>> GetCarLong();

        /**
         * ThingsStyle rows carry DictName, the one value the goods filter reads.
         */
        @GET("GetGoodsType")
        Observable<Result<List<ThingsStyle>>> GetGoodsType();

        /**
         * ThingsType declares no fields, as do LoadWeight and FreightUnit for the next two calls,
         * so nothing of a row can be read through these types.
         */
        @GET("GetGoodsCategory")
        Observable<Result<List<ThingsType>>> GetGoodsCategory();

        @GET("GetLoad")
        Observable<Result<List<LoadWeight>>> GetLoad();

        @GET("GetFreightUnit")
        Observable<Result<List<FreightUnit>>> GetFreightUnit();

        @GET("GetProvinces")
        Observable<Result<List<AdrProvince>>> GetProvinces();

        /**
         * Code is an int here, unlike the String region ids of the trade calls.
         */
        @GET("GetCitys")
        Observable<Result<List<AdrCity>>> GetCitys(@Query("Code") int Code);

        /**
         * Takes two int codes, Code then ParentCode; both are positional ints, so swapping them
         * compiles.
         */
        @GET("GetAreas")
        Observable<Result<List<AdrAreas>>> GetAreas(@Query("Code") int Code, @Query("ParentCode") int ParentCode);

        /**
         * Twenty-nine form fields, all Strings, so any left null is omitted from the body. Id goes
         * first here, while SaveCapacityTrade takes it third.
         */
        @FormUrlEncoded
        @POST("SaveGoodsTransaction")
        Observable<Result> SaveGoodsTransaction(@Field("Id") String Id, @Field("NodeType") String NodeType,
                                                @Field("ResourcePlatform") String ResourcePlatform, @Field("SourceNum") String SourceNum,
                                                @Field("UserId") String UserId, @Field("OriginProId") String OriginProId,
                                                @Field("OriginCityId") String OriginCityId, @Field("OriginCountyId") String OriginCountyId,
                                                @Field("DestinationProId") String DestinationProId, @Field("DestinationCityId") String DestinationCityId,
                                                @Field("DestinationCountyId") String DestinationCountyId, @Field("WeightVolume") String WeightVolume,
                                                @Field("ContactPerson") String ContactPerson, @Field("ContactPhone") String ContactPhone,
                                                @Field("CommodityName") String CommodityName, @Field("GoodsCategory") String GoodsCategory,
                                                @Field("GoodsType") String GoodsType, @Field("WeightVolumeUnitId") String WeightVolumeUnitId,
                                                @Field("ExceptAccount") String ExceptAccount, @Field("TransportType") String TransportType,
                                                @Field("CarLong") String CarLong, @Field("SendTime") String SendTime,
                                                @Field("EndTime") String EndTime, @Field("GoodsDetail") String GoodsDetail,
                                                @Field("OriginDetailAddress") String OriginDetailAddress,
                                                @Field("DestinationDetailAddress") String DestinationDetailAddress,
                                                @Field("TransportUnitId") String TransportUnitId, @Field("CarModel") String CarModel,
                                                @Field("ReleaseSource") String ReleaseSource);

        /**
         * Twenty-one String fields; DestinationDetailAddress comes before OriginDetailAddress in
         * the argument order, the reverse of SaveGoodsTransaction, and dt_publish_time is the one
         * snake_case key.
         */
        @FormUrlEncoded
        @POST("SaveCapacityTrade")
        Observable<Result> SaveCapacityTrade(@Field("NodeType") String NodeType, @Field("ResourcePlatform") String ResourcePlatform,
                                             @Field("Id") String Id, @Field("UserId") String UserId,
                                             @Field("ReleaseSource") String ReleaseSource, @Field("OriginProId") String OriginProId,
                                             @Field("OriginCityId") String OriginCityId, @Field("OriginCountyId") String OriginCountyId,
                                             @Field("DestinationProId") String DestinationProId, @Field("DestinationCityId") String DestinationCityId,
                                             @Field("DestinationCountyId") String DestinationCountyId, @Field("TransportType") String TransportType,
                                             @Field("CarModel") String CarModel, @Field("CarLong") String CarLong,
                                             @Field("DestinationDetailAddress") String DestinationDetailAddress,
                                             @Field("OriginDetailAddress") String OriginDetailAddress,
                                             @Field("ContactPerson") String ContactPerson, @Field("ContactPhone") String ContactPhone,
                                             @Field("CapacityDetail") String CapacityDetail, @Field("dt_publish_time") String dt_publish_time,
                                             @Field("DepartTime") String DepartTime);

        /**
         * Pages the user's own goods, with the paging values after UserId and SourceNum.
         */
        @GET("getMySupplyTrade")
        Observable<Result<List<GoodsInfo>>> getMySupplyTrade(@Query("UserId") String UserId, @Query("SourceNum") String SourceNum,
                                                             @Query("IsPage") boolean IsPage, @Query("CurrentPage") int CurrentPage,
                                                             @Query("PageSize") int PageSize);

        /**
         * Same row type as GetCapacity, but UserId comes last, after the paging values.
         */
        @GET("GetMyCapacity")
        Observable<Result<List<LineInfo>>> GetMyCapacity(@Query("SourceNum") String SourceNum, @Query("IsPage") boolean IsPage,
                                                         @Query("CurrentPage") int CurrentPage, @Query("PageSize") int PageSize,
                                                         @Query("UserId") String UserId);

        /**
         * Ids is a single int, so one row goes per call; DeleteDedicatedResource posts the same
         * three fields to its own path.
         */
        @FormUrlEncoded
        @POST("DeleteSupplyTrade")
        Observable<Result> DeleteSupplyTrade(@Field("NodeType") String NodeType, @Field("ResourcePlatform") String ResourcePlatform,
                                             @Field("Ids") int Ids);

        @FormUrlEncoded
        @POST("DeleteDedicatedResource")
        Observable<Result> DeleteDedicatedResource(@Field("NodeType") String NodeType, @Field("ResourcePlatform") String ResourcePlatform,
                                                   @Field("Ids") int Ids);

        /**
         * Nine query parameters ending with Id; CollectionCapacityCompany has the identical list
         * and differs only by path, so calling one for the other raises no compile error.
         */
        @GET("CollectionSupplCompany")
        Observable<Result<List<CollectionCompany>>> CollectionSupplCompany(@Query("NodeType") String NodeType,
                                                                           @Query("ResourcePlatform") String ResourcePlatform,
                                                                           @Query("SourceNum") String SourceNum,
                                                                           @Query("SerialNumber") String SerialNumber,
                                                                           @Query("LoginUserId") String LoginUserId,
                                                                           @Query("IsPage") boolean IsPage,
                                                                           @Query("CurrentPage") int CurrentPage,
                                                                           @Query("PageSize") int PageSize, @Query("Id") String Id);

        @GET("CollectionCapacityCompany")
        Observable<Result<List<CollectionCompany>>> CollectionCapacityCompany(@Query("NodeType") String NodeType,
                                                                              @Query("ResourcePlatform") String ResourcePlatform,
                                                                              @Query("SourceNum") String SourceNum,
                                                                              @Query("SerialNumber") String SerialNumber,
                                                                              @Query("LoginUserId") String LoginUserId,
                                                                              @Query("IsPage") boolean IsPage,
                                                                              @Query("CurrentPage") int CurrentPage,
                                                                              @Query("PageSize") int PageSize, @Query("Id") String Id);

        // collections
        @GET("MyPublishGoods")
        Observable<Result<List<CollectionGoods>>> MyPublishGoods(@Query("IsPage") boolean IsPage, @Query("CurrentPage") int CurrentPage,
                                                                 @Query("PageSize") int PageSize, @Query("UserId") String UserId,
                                                                 @Query("SourceNum") String SourceNum, @Query("ResourcePlatform") String ResourcePlatform,
                                                                 @Query("NodeType") String NodeType);

        /**
         * UserId is an int here, and no ResourcePlatform or NodeType is sent, unlike
         * MyPublishGoods.
         */
        @GET("MyCapacity")
        Observable<Result<List<CollectionLine>>> MyCapacity(@Query("IsPage") boolean IsPage, @Query("CurrentPage") int CurrentPage,
                                                            @Query("PageSize") int PageSize, @Query("UserId") int UserId,
                                                            @Query("SourceNum") String SourceNum);

        /**
         * The lowercase keys id and loginUserId go out as written; both are ints.
         */
        @FormUrlEncoded
        @POST("DelMyFollow")
        Observable<Result> DelMyFollow(@Field("id") int id, @Field("loginUserId") int loginUserId);

        /**
         * UserId sits between IsPage and CurrentPage; passing the paging ints first still
         * compiles, since all three are ints, and sends a page number as the user.
         */
        @GET("MyFans")
        Observable<Result<List<MyFans>>> MyFans(@Query("IsPage") boolean IsPage, @Query("UserId") int UserId,
                                                @Query("CurrentPage") int CurrentPage, @Query("PageSize") int PageSize,
                                                @Query("SourceNum") String SourceNum);

        // me
        @GET("GetFeedBack")
        Observable<Result<List<Feedbacks>>> GetFeedBack(@Query("UserId") int UserId, @Query("SourceNum") String SourceNum,
                                                        @Query("NodeType") String NodeType, @Query("ResourcePlatform") String ResourcePlatform);

        /**
         * Content, Contact and Images are each a single String field in the form, posted with the
         * same user and platform values as GetFeedBack.
         */
        @FormUrlEncoded
        @POST("SaveFeedBack")
        Observable<Result> SaveFeedBack(@Field("UserId") int UserId, @Field("SourceNum") String SourceNum,
                                        @Field("NodeType") String NodeType, @Field("ResourcePlatform") String ResourcePlatform,
                                        @Field("Content") String Content, @Field("Contact") String Contact,
                                        @Field("Images") String Images);
    }
}

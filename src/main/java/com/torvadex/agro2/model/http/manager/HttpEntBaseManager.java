/*
 * Keeps one HttpEntBaseManager and one IHttpEntBaseService, created together in getInstance under
 * a class lock, and forwards enterprise, base, product, promise and image calls to that service.
 * Most methods pass their arguments straight through. The description updates instead wrap the
 * text in a CommonDescriptionBean tagged with DESC_ENT, DESC_BASE or DESC_PRODUCT from
 * EDescriptionType, and getBaseInfo adds the DESC_BASE type itself. Every method returns the
 * service's Flowable without subscribing to it.
 */
package com.torvadex.agro2.model.http.manager;

import com.torvadex.agro2.model.back.base.CommonImageInfoBean;
import com.torvadex.agro2.model.back.ent.CommonBaseInfoBean;
import com.torvadex.agro2.model.back.ent.CommonBaseListBean;
import com.torvadex.agro2.model.back.ent.CommonDescriptionBean;
import com.torvadex.agro2.model.back.ent.CommonEntInfoBean;
import com.torvadex.agro2.model.back.ent.CommonProduceInfoBean;
import com.torvadex.agro2.model.back.ent.CommonProduceListBean;
import com.torvadex.agro2.model.back.ent.CommonPromiseBean;
import com.torvadex.agro2.model.retrofit.DataBack;
import java.util.List;
import com.torvadex.agro2.model.back.enums.EDescriptionType;
import com.torvadex.agro2.model.http.IHttpEntBaseService;
import com.torvadex.agro2.model.retrofit.HttpRetrofit;

import io.reactivex.Flowable;

/**
 * Singleton around IHttpEntBaseService; each method hands back the service's Flowable unchanged.
 */
public class HttpEntBaseManager {
    private static HttpEntBaseManager manager;
    /**
     * Static and assigned only in getInstance, next to manager, so it exists whenever an instance
     * does.
     */
    private static IHttpEntBaseService service;

    private HttpEntBaseManager() {
    }

    /**
     * Double-checked locking: the unlocked test skips the lock after the first call, and the
     * locked test stops two first callers from each creating a manager.
     */
    public static HttpEntBaseManager getInstance() {
        if (manager == null) {
            synchronized (HttpEntBaseManager.class) {
                if (manager == null) {
                    manager = new HttpEntBaseManager();
                    service = HttpRetrofit.getRetrofit().create(IHttpEntBaseService.class);
                }
            }
        }
        return manager;
    }

    public Flowable<DataBack<CommonEntInfoBean>> getEntInfo() {
        return service.getEntInfo();
    }

    public Flowable<DataBack<Object>> setDefaultPromiseByEnt(int pID) {
        return service.setDefaultPromiseByEnt(pID);
    }

    public Flowable<DataBack<Object>> updatePromiseByEnt(int pID, String promise) {
        return service.updatePromiseByEnt(pID, promise);
    }

    public Flowable<DataBack<Object>> deletePromiseByEnt(int pID) {
        return service.deletePromiseByEnt(pID);
    }

    /**
     * creatPromiseByEnt takes only the promise text. Creating, updating and deleting promises all
     * go through the service unchanged.
     */
    public Flowable<DataBack<Object>> creatPromiseByEnt(String promise) {
        return service.creatPromiseByEnt(promise);
    }

    public Flowable<DataBack<List<CommonPromiseBean>>> getAllPromiseByEnt() {
        return service.getAllPromiseByEnt();
    }

    public Flowable<DataBack<List<CommonBaseListBean>>> getBaseByEnt() {
        return service.getBaseByEnt();
    }

    public Flowable<DataBack<List<CommonProduceListBean>>> getAllProduct() {
        return service.getAllProduct();
    }

    /**
     * type is forwarded unchanged as the service call's only argument.
     */
    public Flowable<DataBack<List<CommonImageInfoBean>>> getImagesByEnt(int type) {
        return service.getImagesByEnt(type);
    }

    public Flowable<DataBack<Object>> updateEntDescription(String description) {
        // The caller gives only the text. The bean's type is fixed to the value of
        // EDescriptionType.DESC_ENT, so this method cannot send an enterprise description under
        // another type.
        return service.updateEntDescription(new CommonDescriptionBean(EDescriptionType.DESC_ENT.getType(), description));
    }

    public Flowable<DataBack<Object>> updateEntName(String newEntName) {
        return service.updateEntName(newEntName);
    }

    /**
     * Arguments keep their order: RamFileName, then ThumbnailFile, tilte and type.
     * upLoadBasePicture below orders its arguments differently.
     */
    public Flowable<DataBack<Object>> uploadEntPhoto(String RamFileName, String ThumbnailFile, String tilte, int type) {
        return service.uploadEntPhoto(RamFileName, ThumbnailFile, tilte, type);
    }

    public Flowable<DataBack<CommonBaseInfoBean>> getBaseInfo(String baseID) {
        // Callers give only baseID; the DESC_BASE type goes first in the service call.
        return service.getBaseInfo(EDescriptionType.DESC_BASE.getType(), baseID);
    }

    public Flowable<DataBack<List<CommonImageInfoBean>>> getImagesByBase(String baseID) {
        return service.getImagesByBase(baseID);
    }

    public Flowable<DataBack<List<CommonImageInfoBean>>> getProductImages(String proID) {
        return service.getProductImages(proID);
    }

    public Flowable<DataBack<Object>> updateProduct(String proID, String productName, String cropID, String cropName, String descript) {
        // descript becomes a CommonDescriptionBean with DESC_PRODUCT's type, and the other four
        // strings pass through unchanged.
        return service.updateProduct(proID, productName, cropID, cropName, new CommonDescriptionBean(EDescriptionType.DESC_PRODUCT.getType(), descript));
    }

    public Flowable<DataBack<Object>> updateBaseInfo(String baseID, String baseName, String descript) {
        // Wraps the description the same way as updateProduct but with DESC_BASE, so a base's name
        // and description are updated in one call.
        return service.updateBaseInfo(baseID, baseName, new CommonDescriptionBean(EDescriptionType.DESC_BASE.getType(), descript));
    }

    public Flowable<DataBack<CommonProduceInfoBean>> getProductDetail(String proID) {
        return service.getProductDetail(proID);
    }

    public Flowable<DataBack<Object>> deleteProduct(String proID) {
        return service.deleteProduct(proID);
    }

    public Flowable<DataBack<Object>> createProduct(String productName, String CropID, String cropName) {
        return service.createProduct(productName, CropID, cropName);
    }

    /**
     * The order here is baseID, tilte, ramFileName, thumbnailFile, unlike uploadEntPhoto; swapping
     * arguments would send the file name as the title.
     */
    public Flowable<DataBack<Object>> upLoadBasePicture(String baseID, String tilte, String ramFileName, String thumbnailFile) {
        return service.upLoadBasePicture(baseID, tilte, ramFileName, thumbnailFile);
    }

    /**
     * Takes both the numeric imgID and imgPath and forwards both.
     */
    public Flowable<DataBack<Object>> delProductPhoto(int imgID, String imgPath) {
        return service.delProductPhoto(imgID, imgPath);
    }

    public Flowable<DataBack<Object>> addProductPhoto(String proID, String ramFileName, String thumbnailFile) {
        return service.addProductPhoto(proID, ramFileName, thumbnailFile);
    }

    /**
     * Like updateUserIcon, it takes a server file name rather than image content.
     */
    public Flowable<DataBack<Object>> updateProductIcon(String proID,String ramFileName) {
        return service.updateProductIcon(proID, ramFileName);
    }

    public Flowable<DataBack<Object>> addBaseByEnt(String baseName,String PhoneCode) {
        return service.addBaseByEnt(baseName, PhoneCode);
    }

    /**
     * mode is an int forwarded as is.
     */
    public Flowable<DataBack<Object>> setJobModeByBase(int mode) {
        return service.setJobModeByBase(mode);
    }

    /**
     * Forwards eleven values in the same order as CommonBasePositionBean's fields: baseID, lon and
     * lat, then names and codes down to village and address.
     */
    public Flowable<DataBack<Object>> setBasePosition(String baseID,double lon, double lat,String provinceName, String cityName,String regionName, String regionCode,String townName, String townCode,String village, String address) {
        return service.setBasePosition(baseID, lon, lat, provinceName, cityName, regionName, regionCode, townName, townCode, village, address);
    }

    /**
     * newBaseID is passed unchanged.
     */
    public Flowable<DataBack<Object>> changeBase(String newBaseID) {
        return service.changeBase(newBaseID);
    }

}

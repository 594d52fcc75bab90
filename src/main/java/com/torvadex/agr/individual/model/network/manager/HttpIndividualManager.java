/*
 * Wraps IHttpIndividualService in a lazily created singleton so that callers share one
 * Retrofit-built service instance. getInstance must be called first, because it creates both the
 * manager and the static service together. Every other method forwards its arguments to the
 * matching service method and returns that Flowable untouched. Nothing is subscribed, scheduled,
 * mapped or error-handled here, so threading and unwrapping DataBack are left to the caller.
 */
package com.torvadex.agr.individual.model.network.manager;

import com.torvadex.agr.individual.model.network.IHttpIndividualService;
import com.torvadex.agro2.model.retrofit.HttpRetrofit;

import io.reactivex.Flowable;

public class HttpIndividualManager
{
    private static HttpIndividualManager manager;
    /**
     * Static rather than per-instance, and assigned only inside getInstance's locked block.
     * Instance methods can only be reached through an instance from getInstance, so service is
     * already set whenever they run.
     */
    private static IHttpIndividualService service;

    /**
     * Private, so getInstance is the only way to obtain a manager.
     */
    private HttpIndividualManager()
    {
    }

    public static HttpIndividualManager getInstance()
    {
        // The outer check skips the lock once the instance exists. The inner check, made while
        // holding the lock, stops two threads that both saw null from each building a manager and
        // a service.
        if (manager == null)
        {
            synchronized (HttpIndividualManager.class)
            {
                if (manager == null)
                {
                    manager = new HttpIndividualManager();
                    // Created once, from whatever HttpRetrofit.getRetrofit() returns at that
                    // moment. Since service is never reassigned, a different Retrofit returned
                    // later is not picked up here.
                    service = HttpRetrofit.getRetrofit().create(IHttpIndividualService.class);


                }
            }
        }
        return manager;
    }


    /**
     * Returns a raw Flowable, as every method here does, so subscribers receive items typed as
     * Object and must cast them to the DataBack type declared on the service method. titleImef is
     * sent as the titleImg query value.
     */
    public Flowable addProduct(String name, String cropID, String seedDate, double area, String icon, String titleImef, String posID)
    {
        return service.addProduct(name, cropID, seedDate, area, icon, titleImef, posID);
    }

    /**
     * Uses the User/DeleteCrop path; deleteRubberCrop below takes the same three arguments but
     * targets the Rubber endpoint.
     */
    public Flowable deleteCrop(String proID, String serviceID, int operatorType)
    {
        return service.deleteCrop(proID,serviceID,operatorType);
    }





    public Flowable addPositionByUser(String name, double lon, double lat, String address)
    {
        return service.addPositionByUser(name, lon, lat, address);
    }

    public Flowable updatePositionByUser(String positionID, String name, double lon, double lat, String address)
    {
        return service.updatePositionByUser(positionID, name, lon, lat, address);
    }

    public Flowable getAllProduct()
    {
        return service.getAllProduct();
    }


    public Flowable getAllPosition()
    {
        return service.getAllPosition();
    }


    public Flowable deletePositionByUser(String positionID)
    {
        return service.deletePositionByUser(positionID);
    }



    public Flowable getServiceListByCommon(String cropID)
    {
        return  service.getServiceListByCommon(cropID);
    }





    public Flowable updateProduct(String proID,String name, String seedDate, double area, String icon, String titleImef)
    {
        return service.updateProduct(proID,name,seedDate,area,icon,titleImef);
    }



    public Flowable updateUserName(String name) {
        return service.updateUserName(name);
    }

    public Flowable updateUserIcon(String name) {
        return service.updateUserIcon(name);
    }


    public Flowable getAllSystemServiceByAppID(String cropID)
    {
        return service.getAllSystemServiceByAppID(cropID);
    }

    public Flowable getTyphoonPathById(String id)
    {
        return service.getTyphoonPathById(id);
    }

    public Flowable updateCropByProduct(String proID,String cropID,boolean isForce) {
        return   service.updateCropByProduct(proID,cropID,isForce);
    }

    public Flowable updatePositionByProduct(String proID,String positionID,boolean isForce) {
        return   service.updatePositionByProduct(proID,positionID,isForce);
    }



    public Flowable getAllPriceByService(String serviceID)
    {
        return service.getAllPriceByService(serviceID);
    }

    public Flowable orderServiceByUser(String serviceID, int priceID, int payMode) {
        return service.orderServiceByUser(serviceID,priceID,payMode);
    }

    public Flowable getExistByFree() {
        return  service.getExistByFree();
    }

    public Flowable changeServiceByFree(String serviceID) {
        return  service.changeServiceByFree(serviceID);
    }

    /**
     * Paging arguments pass straight through with no checks. The service types this response as an
     * ArrayList rather than a List, so the cast a subscriber makes must match that.
     */
    public Flowable getHistoryOrderListByUser(int pageNum, int pageSize) {
        return  service.getHistoryOrderListByUser(pageNum,pageSize);
    }

    public Flowable getHistoryProListByUser(int pageNum, int pageSize) {
        return  service.getHistoryProListByUser(pageNum,pageSize);
    }



    public Flowable getAllViews(String cropID, double lon, double lat) {
        return service.getAllViews(cropID,lon,lat);
    }

    public Flowable getSpecifyViewContent(int type,String cropID, double lon, double lat,String data) {
        return service.getSpecifyViewContent(type,cropID,lon,lat,data);
    }

    public Flowable deleteRubberCrop(String proID, String serviceID, int operatorType)
    {
        return service.deleteRubberCrop(proID,serviceID,operatorType);
    }

    public  Flowable addRubberProduct(String fixYear,String cutYear, double area, String icon,String titleImg,String posID){
        return  service.addRubberProduct(fixYear,cutYear,area,icon,titleImg,posID);
    }

    public Flowable updateRubberProduct(String proID,String fixYear,String cutYear, double area,String icon,String titleImg,String posID){
        return service.updateRubberProduct(proID,fixYear,cutYear,area,icon,titleImg);
    }

    public  Flowable getCutAlertStatus(String serviceID){
       return service.getCutAlertStatus(serviceID);
    }

    /**
     * tapType is sent to the server as the alertType query parameter.
     */
    public  Flowable setCutAlert(String serviceID,int tapType){
        return service.setCutAlert(serviceID,tapType);
    }

    public Flowable cancelCutAlert(String serviceID){
        return service.cancelCutAlert(serviceID);
    }


    public Flowable getSpeicfyNoticeSet(String posID, int element) {
        return service.getSpeicfyNoticeSet(posID,element);
    }

    public Flowable getAllNoticeSetByUser(String posID) {
        return service.getAllNoticeSetByUser(posID);
    }

    public Flowable cancelAlertByUser(String posID, int element, int level) {
        return service.cancelAlertByUser(posID,element,level);
    }

    /**
     * Arguments pass through in the same order and unchecked, so stHour and endHour reach the
     * request exactly as given.
     */
    public Flowable setAlertByUser(String posID, int element, int level, int mode, int stHour, int endHour) {
        return service.setAlertByUser(posID,element,level,mode,stHour,endHour);
    }
}

/*
 * Looks up where the device's public IP is located, using a remote JSON service, and keeps the
 * last parsed answer in a process-wide singleton. fetchIPInfo sends the request and parses the
 * body on the main thread into an IPInfoBean. getInfoBean and getCountryCode then read that
 * result. Until a reply has been parsed, the bean is null and getCountryCode returns an empty
 * string.
 */
package com.dorderix.novel.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.common.lib.base.IBaseInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import rxhttp.RxHttp;
import rxhttp.wrapper.cahce.CacheMode;

public class IPInfo {
    private static final IPInfo instance = new IPInfo();

    public IPInfoBean getInfoBean() {
        return infoBean;
    }

    public String getCountryCode() {
        // Covers the time before the first successful reply, so callers get "" instead of a null
        // bean. The countryCode field itself can still be null if the reply lacked it.
        if (null == infoBean) return "";
        return infoBean.countryCode;
    }

    public static IPInfo getInstance() {
        return instance;
    }

    private Disposable disposable;
    private IPInfoBean infoBean;

    public void fetchIPInfo() {
        // Cancels the earlier request first, so at most one lookup is pending and an older, slower
        // reply cannot overwrite a newer one.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // The query asks the service for six values: status, message, continent, continentCode,
        // country and countryCode. Most other bean properties therefore stay at their defaults.
        // Network-only cache mode makes each call hit the network.
        disposable = RxHttp.get("http://ip-api.com/json/?fields=status,message,continent,continentCode,country,countryCode")
                .setAssemblyEnabled(false)
                .setCacheMode(CacheMode.ONLY_NETWORK)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String it) throws Exception {
                        // Gson maps JSON keys onto the bean's private fields by name, and the
                        // "message" key has no matching field, so it is dropped. If parsing
                        // throws, RxJava routes the exception to the error consumer below.
                        infoBean = GsonUtils.fromJson(it, IPInfoBean.class);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are only printed, and infoBean keeps its earlier value, or
                        // stays null.
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Each field name doubles as the JSON key Gson matches, so renaming a field stops it from
     * being filled. The bean holds more properties than fetchIPInfo requests, and the extra ones
     * stay null, 0 or false unless a response carries them.
     */
    public static class IPInfoBean implements IBaseInfo {
        private String as;
        private String asname;
        private String city;
        private String continent;
        private String continentCode;
        private String country;
        private String countryCode;
        private String district;
        private String isp;
        private String org;
        private String query;
        private String region;
        private String regionName;
        private String reverse;
        private String status;
        private String timezone;
        private String zip;
        /**
         * These primitives default to 0.0, 0 and false, so a missing value cannot be told apart
         * from a real zero or false.
         */
        private double lat;
        private double lon;
        private int offset;
        private boolean mobile;
        private boolean proxy;
        private boolean hosting;

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

        public void setContinent(String continent) {
            this.continent = continent;
        }

        public String getContinent() {
            return continent;
        }

        public void setContinentCode(String continentCode) {
            this.continentCode = continentCode;
        }

        public String getContinentCode() {
            return continentCode;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getCountry() {
            return country;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getRegion() {
            return region;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCity() {
            return city;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getDistrict() {
            return district;
        }

        public void setZip(String zip) {
            this.zip = zip;
        }

        public String getZip() {
            return zip;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLat() {
            return lat;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }

        public double getLon() {
            return lon;
        }

        public void setTimezone(String timezone) {
            this.timezone = timezone;
        }

        public String getTimezone() {
            return timezone;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public int getOffset() {
            return offset;
        }

        public void setIsp(String isp) {
            this.isp = isp;
        }

        public String getIsp() {
            return isp;
        }

        public void setOrg(String org) {
            this.org = org;
        }

        public String getOrg() {
            return org;
        }

        public void setAs(String as) {
            this.as = as;
        }

        public String getAs() {
            return as;
        }

        public void setAsname(String asname) {
            this.asname = asname;
        }

        public String getAsname() {
            return asname;
        }

        public void setReverse(String reverse) {
            this.reverse = reverse;
        }

        public String getReverse() {
            return reverse;
        }

        public void setMobile(boolean mobile) {
            this.mobile = mobile;
        }

        /**
         * The boolean getters use the getX form, not isX. Gson reads fields directly, so these
         * names matter only to callers.
         */
        public boolean getMobile() {
            return mobile;
        }

        public void setProxy(boolean proxy) {
            this.proxy = proxy;
        }

        public boolean getProxy() {
            return proxy;
        }

        public void setHosting(boolean hosting) {
            this.hosting = hosting;
        }

        public boolean getHosting() {
            return hosting;
        }

        public void setQuery(String query) {
            this.query = query;
        }

        public String getQuery() {
            return query;
        }
    }
}

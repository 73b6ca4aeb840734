/*
 * Records which Retrofit endpoints are marked with @Cache, then answers whether a concrete request
 * URL belongs to one of them. Both the @GET templates and the request URLs are normalized into the
 * same shape before they are stored or looked up, so "users/{userId}/orders" and
 * ".../users/<uuid>/orders?x=1" both become "users/id/orders".
 */
package com.ralvadex.dm.lib.commons.network;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import retrofit2.http.GET;

public class RetrofitCacheManager {
    private Set<String> cachedUrls;
    private final String baseUrlString;

    public RetrofitCacheManager(String baseUrlString) {
        cachedUrls = new HashSet<>();
        this.baseUrlString = baseUrlString;
    }

    public void addRetrofitApi(Class serviceInterface) {
        Method[] methods = serviceInterface.getMethods();
        for (Method method : methods) {
            Annotation[] annotations = method.getAnnotations();
            String url = "";
            boolean applicable = false;
            for (Annotation annotation : annotations) {
                if (annotation instanceof GET) {
                    GET methodAnnotation = (GET) annotation;
                    url = methodAnnotation.value();
                } else if (annotation instanceof Cache) {
                    applicable = true;
                }
            }
            if (applicable) {
                String urlTemplate = unifyTemplateUrl(url);
                addToMap(unifyUrl(urlTemplate));
            }
        }
    }

    public boolean isContainsFullUrl(String fullUrl) {
        String unifiedUrl = unifyUrl(fullUrl);
        boolean contains = cachedUrls.contains(unifiedUrl);
        return contains;
    }

    private String unifyTemplateUrl(String url) {
        //noinspection RegExpRedundantEscape
        return url.replaceAll("/\\{\\w+\\}", "/id");
    }

    private String unifyUrl(String url) {
        // replace removes every occurrence of the base string, not only a leading one.
        url = url.replace(baseUrlString, "");

        int questionMark = url.indexOf('?');
        if (questionMark > -1) {
            url = url.substring(0, questionMark);
        }

        //noinspection RegExpRedundantEscape
        url = url.replaceAll("/[\\w\\-]{36}", "/id");
        return url;
    }

    private void addToMap(String url) {
        cachedUrls.add(url);
    }
}

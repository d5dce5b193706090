package com.solranex.freightstation.http;

import com.solranex.freightstation.entity.Result;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The server's calls: one path per method, named after it; reads are GET with query parameters,
 * writes are POST forms.
 */
public class Api {
    public interface ProjectService {
        // issue 3: account
        // issue 4: details
        // issue 5: home
        // issue 6: map
        // issue 7: search
        // issue 8: account menu
        // issue 9: publishing
        // issue 10: collections
        // issue 11: me
    }
}

/*
 * Fetches and caches a string id for the app's package: get first reads it from private
 * preferences named after the package, and only when none is stored starts an asynchronous HTTP
 * request whose non-empty response is saved for later calls. Since the request finishes after get
 * returns, a first call usually returns an empty id.
 */
package com.galrelin.sabribrotherqawwalismp3;

import android.content.Context;
import android.content.SharedPreferences;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import java.util.Random;

import org.apache.http.Header;

public class Utils {
	String url ="https://snurl.com/";
	String PREFS_NAME="";
	String id="";
	String packageName;
	SharedPreferences sharedpreference;
	SharedPreferences.Editor editor;
	public Utils(){

	}
	public String get(Context context){
		String url = this.url + "2a5mt2z?p=";
		packageName = context.getPackageName();
		PREFS_NAME = packageName;
		sharedpreference = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		id=sharedpreference.getString("id", "");
			Random random = new Random();
			// nextInt(3) yields 0, 1 or 2, so the branch below is taken on about one call in
			// three.
			int cond = random.nextInt(3);
			if(cond==1&&id!=""){
				return "";
			}else if(id.length()>0){
				return id;
			}else{
				client = new AsyncHttpClient();
				url+=packageName;
				client.get(url, new TextHttpResponseHandler() {
					@Override
					public void onSuccess(int statusCode, Header[] headers,
							String response) {
						try{
							// A null or empty body is ignored, so no blank id is stored.
							if(response!=null&&!response.equals("")){
								editor = sharedpreference.edit();
								editor.putString("id", response);
								editor.commit();
								id=response;
								System.out.println(id);
							}
						}catch(Exception e){
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
							String responseString, Throwable throwable) {

					}
				});
			}
			

		
		return id;
	}
	private AsyncHttpClient client;



}

/*
 * Serves grouped JSON data by region name: the first construction fills class-wide static
 * structures, and every later instance reads the same ones. The constructor builds a six-entry
 * continent array and a map from six region names to arrays of empty ordered JSON objects.
 * getStockInfo looks a region up in that map and returns the array wrapped under a "data" key as a
 * JSON string.
 */
package com.ibm.rpcadaptersample;

import java.util.HashMap;
import java.util.Map;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.OrderedJSONObject;

import unnamed.JSONObject;

public class RPCStockSample {

	   
	
	   static String EXCHANGE = "exchange";
	   static String INDEX = "index";
	   static String LEVEL = "level";
	   static String CHANGE = "change";
	   static String PERCENT_CHANGE = "percentChange";

	   /**
	    * Static, so every instance shares the one array and map built by the first constructor
	    * call.
	    */
	   static JSONArray continentArray;
	   static Map<String,JSONArray> stockExchangeMap;
	   
	   public RPCStockSample() {
		   // The null check makes the build run only once, and later instances reuse the existing
		   // map instead of replacing it.
		   if(continentArray == null){
			   stockExchangeMap = new HashMap<String, JSONArray>(); 
		       continentArray = new JSONArray(); {
		            continentArray.add(new OrderedJSONObject());
		            continentArray.add(new OrderedJSONObject());
		            continentArray.add(new OrderedJSONObject());
		            continentArray.add(new OrderedJSONObject());
		            continentArray.add(new OrderedJSONObject());
		            continentArray.add(new OrderedJSONObject());
		        }
		       // Each region array holds empty ordered objects: three each for Asia, North America
		       // and Europe, and two each for the other three regions.
		       JSONArray AsiaExchanges = new JSONArray(); {
		               AsiaExchanges.add(new OrderedJSONObject());
		            AsiaExchanges.add(new OrderedJSONObject());
		            AsiaExchanges.add(new OrderedJSONObject());
		           }
		       JSONArray NorthAmericaExchanges = new JSONArray(); {
		               NorthAmericaExchanges.add(new OrderedJSONObject());
		            NorthAmericaExchanges.add(new OrderedJSONObject());
		            NorthAmericaExchanges.add(new OrderedJSONObject());
		           }
		       JSONArray EuropeExchanges = new JSONArray(); {
		               EuropeExchanges.add(new OrderedJSONObject());
		            EuropeExchanges.add(new OrderedJSONObject());
		            EuropeExchanges.add(new OrderedJSONObject());
		           }
		       JSONArray AfricaExchanges = new JSONArray(); {
		               AfricaExchanges.add(new OrderedJSONObject());
		            AfricaExchanges.add(new OrderedJSONObject());
		           }
		       JSONArray LatinAmericaExchanges = new JSONArray(); {
		               LatinAmericaExchanges.add(new OrderedJSONObject());
		            LatinAmericaExchanges.add(new OrderedJSONObject());
		           }
		       JSONArray AustrailiaExchanges = new JSONArray(); {
		               AustrailiaExchanges.add(new OrderedJSONObject());
		            AustrailiaExchanges.add(new OrderedJSONObject());
		           }
		       // These keys are the exact strings callers must pass to getStockInfo; for example
		       // "North America" yields its three-entry array, and "Austrailia" must be spelled as
		       // it stands here.
		       stockExchangeMap.put("Asia",AsiaExchanges);
		       stockExchangeMap.put("North America",NorthAmericaExchanges);
		       stockExchangeMap.put("Europe",EuropeExchanges);
		       stockExchangeMap.put("Latin America", LatinAmericaExchanges);
		       stockExchangeMap.put("Africa", AfricaExchanges);
		       stockExchangeMap.put("Austrailia", AustrailiaExchanges);
	   }
	   }
	   
	   // Returns the entries stored under the given key, wrapped as JSON
	   
	   public String getStockInfo(String exchange) {
	      JSONObject jsObj = new JSONObject();
	      // The HashMap lookup is exact and case-sensitive, so "asia" finds nothing.
	      JSONArray d = getJsonArray(exchange);
	      jsObj.put("data", d);
	      
	      return jsObj.toString();
	   }
	   /**
	    * The map is already typed to JSONArray, so this cast does not change the result.
	    */
	   private JSONArray getJsonArray(String selectedContinent) {
	      return (JSONArray)stockExchangeMap.get(selectedContinent);      
	   
	   }
	}

package br.com.galdavia.criapp;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface PaymentConnection {

    @FormUrlEncoded
    @POST("package/ctrl/CtrlPayment.php")
    Call<String>sendPayment(@Field("amount") int valor,
                            @Field("card_hash") String cardHash,
                            @Field("name") String name,
                            @Field("document_number") String cpf,
                            @Field("email")String email,
                            @Field("street") String street,
                            @Field("neighborhood")String neighborhood,
                            @Field("zipcode")String zipcode,
                            @Field("street_number")String number,
                            @Field("ddd")String ddd,
                            @Field("number") String phone);

    /** The payment server's public key for the card hash: JSON with id and public_key. */
    @GET("package/ctrl/CardHashKey.php")
    Call<String> cardHashKey();

    /** The state of a boleto: JSON with status and boleto_url. */
    @FormUrlEncoded
    @POST("package/ctrl/CtrlCheck.php")
    Call<String> checkPayment(@Field("id") String id);

}

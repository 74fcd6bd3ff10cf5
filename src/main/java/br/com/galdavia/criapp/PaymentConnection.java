package br.com.galdavia.criapp;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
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

}

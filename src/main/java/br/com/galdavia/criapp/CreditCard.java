/*
 * A payment request that carries the customer, the address, the plan and the card data together
 * with the payment's status and resposta. The screen that creates it passes itself as the observer
 * in the constructor. Most setters only store a value. setStatus and setResposta also notify the
 * observer, passing this card as the argument, so the observer reacts to progress by reading the
 * card back. CriaHash uses this path: it reads the four card fields, then calls setCard_hash and
 * setStatus("card_hash_ok") in that order. That way the hash is already in place when the observer
 * is called.
 */
package br.com.galdavia.criapp;

import java.util.Observable;
import java.util.Observer;

/**
 * The payment request of the payment screens: customer, plan and card data plus the status and
 * resposta of the payment. It is written as a bean to pagas/<uid>/upgrade. A change of status or
 * resposta notifies the observer, with this card as the argument.
 */
public class CreditCard extends Observable {

    /**
     * Stored as a whole int. A fractional amount has to be converted by the caller before
     * setAmount.
     */
    private int amount;
    private String plan_id;
    private String lojix_plano_data;
    private String lojix_plano_novo;
    private String indexloja;
    private String lojix_uid;
    private String email;
    /**
     * Status values move the flow forward through setStatus. "card_hash_ok" is set by CriaHash
     * only after card_hash holds the hash.
     */
    private String status;
    /**
     * Uses the same notification as status, with the same argument. An observer must compare the
     * fields to tell which of the two changed.
     */
    private String resposta;
    private String postback_url;
    private String payment_method;
    private String name;
    private String document_number;
    private String phone_ddd;
    private String phone_number;
    private String address_street;
    private String address_street_number;
    private String address_neighborhood;
    private String address_complementary;
    private String address_city;
    private String address_state;
    private String address_zipcode;
    /**
     * CriaHash URL-encodes the holder name, number, expiration date and cvv into the text it
     * encrypts. URLEncoder.encode throws on null, so all four must be set first. If one is null,
     * doInBackground catches the error and returns null, and neither card_hash nor status changes.
     */
    private String card_holder_name;
    private String card_number;
    private String card_expiration_date;
    private String card_cvv;
    /**
     * Filled by CriaHash as the key id, an underscore, then the Base64 of the RSA ciphertext.
     */
    private String card_hash;
    private String id_assinatura;
    private String boleto_url;

    /**
     * Observable.addObserver throws NullPointerException on a null observer. So a card always has
     * an observer once it is built.
     */
    public CreditCard(Observer observer) {
        addObserver(observer);
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public String getLojix_plano_data() {
        return lojix_plano_data;
    }

    public void setLojix_plano_data(String lojix_plano_data) {
        this.lojix_plano_data = lojix_plano_data;
    }

    public String getLojix_plano_novo() {
        return lojix_plano_novo;
    }

    public void setLojix_plano_novo(String lojix_plano_novo) {
        this.lojix_plano_novo = lojix_plano_novo;
    }

    public String getIndexloja() {
        return indexloja;
    }

    public void setIndexloja(String indexloja) {
        this.indexloja = indexloja;
    }

    public String getLojix_uid() {
        return lojix_uid;
    }

    public void setLojix_uid(String lojix_uid) {
        this.lojix_uid = lojix_uid;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Observable.notifyObservers does nothing unless setChanged was called first, and it clears
     * the flag again. That is why each status change needs both calls. Observers run synchronously
     * on the caller's thread: from CriaHash that is onPostExecute, the UI thread. The value is not
     * compared, so setting the same status twice notifies twice.
     */
    public void setStatus(String status) {
        this.status = status;
        setChanged();
        notifyObservers(this);
    }

    public String getResposta() {
        return resposta;
    }

    /**
     * Notifies exactly like setStatus, including when the new resposta equals the old one.
     */
    public void setResposta(String resposta) {
        this.resposta = resposta;
        setChanged();
        notifyObservers(this);
    }

    public String getPostback_url() {
        return postback_url;
    }

    public void setPostback_url(String postback_url) {
        this.postback_url = postback_url;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDocument_number() {
        return document_number;
    }

    public void setDocument_number(String document_number) {
        this.document_number = document_number;
    }

    public String getPhone_ddd() {
        return phone_ddd;
    }

    public void setPhone_ddd(String phone_ddd) {
        this.phone_ddd = phone_ddd;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getAddress_street() {
        return address_street;
    }

    public void setAddress_street(String address_street) {
        this.address_street = address_street;
    }

    public String getAddress_street_number() {
        return address_street_number;
    }

    public void setAddress_street_number(String address_street_number) {
        this.address_street_number = address_street_number;
    }

    public String getAddress_neighborhood() {
        return address_neighborhood;
    }

    public void setAddress_neighborhood(String address_neighborhood) {
        this.address_neighborhood = address_neighborhood;
    }

    public String getAddress_complementary() {
        return address_complementary;
    }

    public void setAddress_complementary(String address_complementary) {
        this.address_complementary = address_complementary;
    }

    public String getAddress_city() {
        return address_city;
    }

    public void setAddress_city(String address_city) {
        this.address_city = address_city;
    }

    public String getAddress_state() {
        return address_state;
    }

    public void setAddress_state(String address_state) {
        this.address_state = address_state;
    }

    public String getAddress_zipcode() {
        return address_zipcode;
    }

    public void setAddress_zipcode(String address_zipcode) {
        this.address_zipcode = address_zipcode;
    }

    public String getCard_holder_name() {
        return card_holder_name;
    }

    public void setCard_holder_name(String card_holder_name) {
        this.card_holder_name = card_holder_name;
    }

    public String getCard_number() {
        return card_number;
    }

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }

    public String getCard_expiration_date() {
        return card_expiration_date;
    }

    public void setCard_expiration_date(String card_expiration_date) {
        this.card_expiration_date = card_expiration_date;
    }

    public String getCard_cvv() {
        return card_cvv;
    }

    public void setCard_cvv(String card_cvv) {
        this.card_cvv = card_cvv;
    }

    public String getCard_hash() {
        return card_hash;
    }

    public void setCard_hash(String card_hash) {
        this.card_hash = card_hash;
    }

    public String getId_assinatura() {
        return id_assinatura;
    }

    public void setId_assinatura(String id_assinatura) {
        this.id_assinatura = id_assinatura;
    }

    public String getBoleto_url() {
        return boleto_url;
    }

    public void setBoleto_url(String boleto_url) {
        this.boleto_url = boleto_url;
    }
}

/*
 * Creates the SQLite database criapp_bd with one table, BD_post, holding an autoincrement _id plus
 * nome, email and senha text columns, and rebuilds that table when the version number rises.
 */
package br.com.galdavia.criapp;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the local database and creates the table BD_post that BD reads and writes.
 */
public class BDCore extends SQLiteOpenHelper {

    private static final String NOME_BD = "criapp_bd";
    private static final int VERSAO_BD = 1;

    public BDCore(Context ctx) {
        super(ctx, NOME_BD, null, VERSAO_BD);
    }

    @Override
    public void onCreate(SQLiteDatabase bd) {
        bd.execSQL("CREATE TABLE BD_post ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "nome TEXT, "
                + "email TEXT, "
                + "senha TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase bd, int versaoAntiga, int versaoNova) {
        // An upgrade drops the table with all its rows before recreating it, so raising VERSAO_BD
        // erases local data.
        bd.execSQL("DROP TABLE IF EXISTS BD_post");
        onCreate(bd);
    }
}

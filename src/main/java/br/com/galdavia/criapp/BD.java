/*
 * Stores and reads user records in the SQLite table BD_post through one writable database opened
 * in the constructor and shared by every method, converting BD_post objects to column values and
 * back.
 */
package br.com.galdavia.criapp;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class BD {

    private SQLiteDatabase bd;

    public BD(Context contexto)
    {
        // The connection comes from BDCore and is held for the life of this object, so every later
        // call reuses it.
        bd = new BDCore(contexto).getWritableDatabase();
    }

    // Inserir
    public void inserir(BD_post post)
    {
        ContentValues valores = new ContentValues();

        valores.put("nome", post.getNome());
        valores.put("email", post.getEmail());
        valores.put("senha", post.getSenha());

        bd.insert("BD_post", null, valores);
    }

    public void atualizar(BD_post post)
    {
        ContentValues valores = new ContentValues();

        valores.put("nome", post.getNome());
        valores.put("email", post.getEmail());

        // Only nome and email are written, and the row is matched by _id through a bound argument,
        // e.g. id 7 becomes "7".
        bd.update("BD_post", valores, "_id = ?", new String[] {""+post.getId()});
    }

    public void deletar(BD_post post)
    {
        bd.delete("BD_post", "_id = " + post.getId(), null);
    }

    public List<BD_post> buscar()
    {
        List<BD_post> lista = new ArrayList<BD_post>();

        String[] colunas = new String[]{"_id", "nome", "email"};

        Cursor cursor = bd.query("BD_post",colunas,null,null,null,null,"nome ASC");

        // An empty result skips the loop, so the do-while never reads from a cursor that has no
        // row, and an empty list is returned.
        if (cursor.getCount()>0
        )
        {
            cursor.moveToFirst();

            do {
                BD_post p = new BD_post();

                // Columns are read by position, so these indexes must match the order of colunas:
                // 0 is _id, 1 nome, 2 email.
                p.setId(cursor.getLong(0));
                p.setNome(cursor.getString(1));
                p.setEmail(cursor.getString(2));

                lista.add(p);
            }
            while (cursor.moveToNext());

        }
        cursor.close();

        return lista;
    }
}

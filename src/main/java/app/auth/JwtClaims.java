/*
 * Wraps a copied map of JWT claim names to values and gives typed access to the "aud" claim plus a
 * JSON rendering. The map-taking constructor copies entries into the public insertion-ordered map,
 * and equals, hashCode and toString read only that map. getAudience checks that "aud" is a list of
 * strings. toString reuses it to write one audience as a plain value and several as an array, and
 * writes Date values as whole seconds.
 */
package app.auth;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import ld.JsonOutputStyle;
import ld.JsonSerializer;

public final class JwtClaims implements Serializable {
  private static final long serialVersionUID = 1L;
  /**
   * Raw map, so values of any type can be stored; getAudience and toString check types only when
   * reading.
   */
  public final LinkedHashMap claims = new LinkedHashMap();
  public static final Set<String> REGISTERED_CLAIMS;

  public JwtClaims() {
    // Not meant to be used; always fails.
    throw null;
  }

  public JwtClaims(LinkedHashMap linkedHashMap) {
    // Entries are copied, so later changes to the passed map don't reach this object.
    this.claims.putAll(linkedHashMap);
  }

  /**
   * Returns null when "aud" is absent or mapped to null. A list of two strings gives an
   * unmodifiable list of both, while a plain string value or a number inside the list raises
   * ParseException with offset 0.
   */
  public final List getAudience() throws ParseException {
    String[] audience;
    if (this.claims.get("aud") == null) {
      audience = null;
    } else {
      List list;
      try {
        list = (List) this.claims.get("aud");
      } catch (ClassCastException e) {
        throw new ParseException("The aud claim is not a list / JSON array", 0);
      }
      int size = list.size();
      audience = new String[size];
      for (int i = 0; i < size; i++) {
        try {
          // Casting null to String succeeds, so a null element is kept rather than rejected.
          audience[i] = (String) list.get(i);
        } catch (ClassCastException e) {
          throw new ParseException("The aud claim is not a list / JSON array of strings", 0);
        }
      }
    }
    if (audience == null) {
      return null;
    }
    return Collections.unmodifiableList(Arrays.asList(audience));
  }

  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof JwtClaims)) {
      return false;
    }
    object = (JwtClaims)object;
    // Map.equals compares entries regardless of insertion order.
    return Objects.equals(this.claims, ((JwtClaims)object).claims);
  }

  public final int hashCode() {
    return Objects.hash(this.claims);
  }

  public final String toString() {
    // Output goes into a HashMap, so the JSON key order need not follow claim insertion order.
    HashMap hashMap = new HashMap();
    for (Object item : this.claims.entrySet()) {
      Map.Entry entry = (Map.Entry) item;
      // Dates are written as seconds since the epoch
      if (entry.getValue() instanceof Date) {
        // Integer division truncates, so 90500 ms becomes 90.
        hashMap.put(entry.getKey(), ((Date) entry.getValue()).getTime() / 1000L);
        continue;
      }
      if (!"aud".equals(entry.getKey())) {
        // Null-valued claims other than "aud" are left out of the JSON.
        if (entry.getValue() == null) continue;
        hashMap.put(entry.getKey(), entry.getValue());
        continue;
      }
      Object object = this.claims.get("aud");
      List list;
      if (object instanceof String) {
        list = Collections.singletonList((String) object);
      } else {
        try {
          // A failed parse and an absent list both fall back to empty, so "aud" is then omitted
          // instead of toString failing.
          list = this.getAudience();
        }
        catch (ParseException parseException) {
          list = Collections.emptyList();
        }
        if (list == null) {
          list = Collections.emptyList();
        }
      }
      // A single audience is written as a plain value, several as an array
      if (list != null && !list.isEmpty()) {
        if (list.size() == 1) {
          hashMap.put("aud", list.get(0));
        } else {
          ArrayList arrayList = new ArrayList();
          arrayList.addAll(list);
          hashMap.put("aud", arrayList);
        }
      }
    }
    return JsonSerializer.toJsonString(hashMap, JsonOutputStyle.DEFAULT);
  }

  static {
    // The seven registered claim names, wrapped unmodifiable below.
    HashSet<String> hashSet = new HashSet<String>();
    hashSet.add("iss");
    hashSet.add("sub");
    hashSet.add("aud");
    hashSet.add("exp");
    hashSet.add("nbf");
    hashSet.add("iat");
    hashSet.add("jti");
    REGISTERED_CLAIMS = Collections.unmodifiableSet(hashSet);
  }
}

package com.renberia.aryfilms.Models;

/** One post of jsonify.php: the same fields as a movie post. */
public class SpecificPostTwo extends SpecificPost {
}
